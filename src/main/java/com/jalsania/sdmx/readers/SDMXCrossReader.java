package com.jalsania.sdmx.readers;

import com.jalsania.sdmx.model.dataset.DatasetBean;
import com.jalsania.sdmx.model.dataset.GroupDataBean;
import com.jalsania.sdmx.model.dataset.SeriesDataBean;
import com.jalsania.sdmx.model.dataset.XSObservationDataBean;
import com.jalsania.sdmx.model.structure.DimensionBean;
import com.jalsania.sdmx.model.structure.GroupBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.model.structure.StructureBean;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Reads the DataSet of an SDMX data message and builds a group from each DataSet child, matched
 * against the given key family.
 */
public class SDMXCrossReader {

	/**
	 * Reads the message from the stream against the key family.
	 * @param is the SDMX-ML CrossSectionalData message
	 * @param keyfamily the key family that the message follows
	 * @return the dataset, with its groups, sections and observations
	 */
	public DatasetBean parse(InputStream is, KeyFamilyBean keyfamily) throws SDMXReaderException {
		try 
		{

			SAXBuilder parser = new SAXBuilder();
			parser.setValidation(false);
			// do not resolve external entities
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Together with the line above, this stops a DOCTYPE from pulling local files or
			// remote URLs into the parse.
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = parser.build(is);
			Element root = doc.getRootElement();
			Element headerEl = null;
			Element datasetEl = null;
			DatasetBean dataSet = null;
			
			// Children are matched by local name only, and their namespace is never compared.
			// If several share a name the last wins, and with no DataSet child datasetEl
			// stays null and the dataset is reported empty.
			List rootChildren = root.getChildren();
			ListIterator rit = rootChildren.listIterator();
			while(rit.hasNext()){
				Element e = (Element)rit.next();
				if(e.getName().equals("Header")){
					headerEl = e;
				} else if(e.getName().equals("DataSet")){
					datasetEl = e;
					dataSet = new DatasetBean();
				}
			}
			
			
			// ---------------------  start DATASET ---------------------------
			List datasetElements = (datasetEl == null) ? null : datasetEl.getChildren();
			if((datasetElements ==  null) || datasetElements.isEmpty()) {
				throw new SDMXReaderException("Dataset is Empty!");
			} else {
				ListIterator dsElemsIt = datasetElements.listIterator();
				while(dsElemsIt.hasNext()){
					// Every direct child of DataSet is treated as a group element, whatever its
					// name.
					Element groupEl = (Element)dsElemsIt.next();
					// read GROUP
					GroupDataBean group = createGroupBean(groupEl, keyfamily);
					dataSet.getGroups().add(group);
					// read SECTION
					List sectionElements = groupEl.getChildren();
					ListIterator sElemsIt = sectionElements.listIterator();
					while(sElemsIt.hasNext()){
						Element sectEl = (Element)sElemsIt.next();
						SeriesDataBean section = new SeriesDataBean();
						readKeysAndAttributes(sectEl, keyfamily.getCrossSectionDimensions(),
								keyfamily.getCrossAttributeNames(KeyFamilyBean.SECTION), section.getKeys(), section.getAttributes());
						group.setSerie(section);
						// read OBSERVATION
						ListIterator oElemsIt = sectEl.getChildren().listIterator();
						while(oElemsIt.hasNext()){
							Element obsEl = (Element)oElemsIt.next();
							XSObservationDataBean observation = new XSObservationDataBean();
							observation.setObsName(obsEl.getName());
							observation.setObsValue(obsEl.getAttributeValue("value"));
							readKeysAndAttributes(obsEl, keyfamily.getCrossObservationDimensions(),
									keyfamily.getCrossAttributeNames(KeyFamilyBean.OBSERVATION), observation.getKeys(), observation.getAttributes());
							section.setObservation(observation);
						}
					}
				}
			}
			dataSet.setHeader(headerEl);
			return dataSet;
		} catch (JDOMException jde) {
			// JDOM and I/O failures are printed, then rethrown with the original as the cause.
			jde.printStackTrace();
			throw new SDMXReaderException(jde.getMessage(), jde);

		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new SDMXReaderException(ioe.getMessage(), ioe);
		}
	}
	
	
	/**
	 * Turns a group element's XML attributes into two ordered maps. Dimension refs of the key
	 * family's first group become keys, and names from getCrossAttributeNames(GROUP) become
	 * attributes. A name found in both lists goes into both maps.
	 */
	private GroupDataBean createGroupBean(Element groupElement, KeyFamilyBean keyfamily) throws SDMXReaderException {
		GroupDataBean groupDataBean = new GroupDataBean();
		Map keys = new LinkedHashMap();
		Map attrs = new LinkedHashMap();
		
		// get(0) throws if the key family has no groups.
		GroupBean kfGroupBean = (GroupBean)(keyfamily.getGroups()).get(0);
		List kfGroupDimensions = kfGroupBean.getDimensionRefs();
		List kfGroupAttributes = keyfamily.getCrossAttributeNames(KeyFamilyBean.GROUP);
		
		List groupXMLAttributes = groupElement.getAttributes();	
		ListIterator gElAttrIt = groupXMLAttributes.listIterator();
		while(gElAttrIt.hasNext()){
			Attribute attr = (Attribute)gElAttrIt.next();
			System.out.println("------------------found attribute " + attr.getName() + " : length= " + attr.getName().length());
			if(kfGroupDimensions.contains(attr.getName())){
				keys.put(attr.getName(), attr.getValue());
				System.out.println("GROUP key: " + attr.getName());
			}
			ListIterator kfGrpAttrIt = kfGroupAttributes.listIterator();
			while(kfGrpAttrIt.hasNext()){
				String attributeName = (String)kfGrpAttrIt.next();
				if(attributeName.equals(attr.getName())){
					attrs.put(attr.getName(), attr.getValue());
					System.out.println("GROUP attr: " + attr.getName());
					// Stops at the first matching name, since further matches would only store the
					// same value again.
					break;
				}
			}
		}
		
		groupDataBean.setKeys(keys);
		groupDataBean.setAttributes(attrs);
				
		
		return groupDataBean;
	}
	

	/**
	 * Puts each XML attribute of the element into keys when a given dimension has its name as
	 * concept ref, and into attrs when it is one of the given attribute names.
	 */
	private void readKeysAndAttributes(Element element, List dimensions, List attributeNames, Map keys, Map attrs) {
		ListIterator elAttrIt = element.getAttributes().listIterator();
		while(elAttrIt.hasNext()){
			Attribute attr = (Attribute)elAttrIt.next();
			ListIterator dimIt = dimensions.listIterator();
			while(dimIt.hasNext()){
				DimensionBean dimension = (DimensionBean)dimIt.next();
				if(attr.getName().equals(dimension.getConceptRef())){
					keys.put(attr.getName(), attr.getValue());
				}
			}
			if(attributeNames.contains(attr.getName())){
				attrs.put(attr.getName(), attr.getValue());
			}
		}
	}

	/**
	 * Manual run: parses the structure file named by the first argument, then reads the data
	 * message named by the second against its first key family.
	 */
	public static void main(String[] args) throws Exception {
		StructureReader structureReader = new StructureReader();
		String structureFile = args[0];
		StructureBean structureBean = structureReader.doparseStructure(new FileInputStream(structureFile));
		
		SDMXCrossReader parser = new SDMXCrossReader();
		parser.parse(new FileInputStream(args[1]), (KeyFamilyBean) structureBean.getKeyfamilies().get(0));		
		System.out.println("DONE");
	}
	
	
}
