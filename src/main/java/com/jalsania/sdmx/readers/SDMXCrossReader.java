package com.jalsania.sdmx.readers;

import com.jalsania.sdmx.model.dataset.DatasetBean;
import com.jalsania.sdmx.model.dataset.GroupDataBean;
import com.jalsania.sdmx.model.structure.GroupBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.model.structure.StructureBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

/**
 * Reads the DataSet of an SDMX data message and builds a group from each DataSet child, matched
 * against the given key family.
 */
public class SDMXCrossReader {

	public void parse(KeyFamilyBean keyfamily) throws SDMXReaderException {
		try 
		{

			SAXBuilder parser = new SAXBuilder();
			parser.setValidation(false);
			// do not resolve external entities
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Together with the line above, this stops a DOCTYPE from pulling local files or
			// remote URLs into the parse.
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = parser.build(new File("/Users/devuser/development/temp/foo.xml"));
			Element root = doc.getRootElement();
			Namespace rootNs = root.getNamespace();
			Namespace hNs = null;
			Namespace dsNs = null;
			Element headerEl = null;
			Element datasetEl = null;
			DatasetBean dataSet = null;
			
			// Children are matched by local name only, and their namespace is recorded but never
			// compared. If several share a name the last wins, and with no DataSet child datasetEl
			// stays null.
			List rootChildren = root.getChildren();
			ListIterator rit = rootChildren.listIterator();
			while(rit.hasNext()){
				Element e = (Element)rit.next();
				if(e.getName().equals("Header")){
					hNs = e.getNamespace();
					headerEl = e;
				} else if(e.getName().equals("DataSet")){
					dsNs = e.getNamespace();
					datasetEl = e;
					dataSet = new DatasetBean();
				}
			}
			
			
			// ---------------------  start DATASET ---------------------------
			List datasetElements = datasetEl.getChildren();
			if((datasetElements ==  null) && datasetElements.isEmpty()) {
				throw new SDMXReaderException("Dataset is Empty!");
			} else {
				ListIterator dsElemsIt = datasetElements.listIterator();
				while(dsElemsIt.hasNext()){
					// Every direct child of DataSet is treated as a group element, whatever its
					// name.
					Element groupEl = (Element)dsElemsIt.next();
					// read GROUP
					GroupDataBean group = createGroupBean(groupEl, keyfamily);
					List dgList = new ArrayList();
					dgList.add(group);
					dataSet.setGroups(dgList);
					// read SECTION
					List sectionElements = groupEl.getChildren();
					ListIterator sElemsIt = sectionElements.listIterator();
					while(sElemsIt.hasNext()){
						Element sectEl = (Element)sElemsIt.next();
						
					}
				}
			}
	
			
			
						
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
	 * family's first group become keys, and names from getCrossAttributeNames(1) become
	 * attributes. A name found in both lists goes into both maps.
	 */
	private GroupDataBean createGroupBean(Element groupElement, KeyFamilyBean keyfamily) throws SDMXReaderException {
		GroupDataBean groupDataBean = new GroupDataBean();
		Map keys = new LinkedHashMap();
		Map attrs = new LinkedHashMap();
		
		// get(0) throws if the key family has no groups.
		GroupBean kfGroupBean = (GroupBean)(keyfamily.getGroups()).get(0);
		List kfGroupDimensions = kfGroupBean.getDimensionRefs();
		List kfGroupAttributes = keyfamily.getCrossAttributeNames(1);
		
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
	 * Manual run: parses a structure file, then reads data against its first key family.
	 */
	public static void main(String[] args) throws Exception {
		StructureReader structureReader = new StructureReader();
		String structureFile = "/Volumes/devuser/Projects/PPP-II/Activity 1 - DB/SDMX/CGS_Country_Structure_v2.1.xml";
		StructureBean structureBean = structureReader.doparseStructure(new FileInputStream(structureFile));
		
		SDMXCrossReader parser = new SDMXCrossReader();
		parser.parse((KeyFamilyBean) structureBean.getKeyfamilies().get(0));		
		System.out.println("DONE");
	}
	
	
}
