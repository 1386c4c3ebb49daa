/*
 * Serialises a DatasetBean as an SDMX cross-sectional XML message with JDOM. write builds a
 * CrossSectionalData root in the fixed message namespace, adds a header, then a DataSet whose
 * groups, sections and observations come from three nested helpers. Each helper copies its bean's
 * key and attribute maps onto element attributes before recursing into its child list. The data
 * namespace is chosen per call from the InputParams and kept in a field that all helpers read. The
 * finished tree is pretty-printed to the given stream, which is then closed.
 */
package com.jalsania.sdmx.writers;

import com.jalsania.sdmx.model.dataset.DatasetBean;
import com.jalsania.sdmx.model.dataset.GroupDataBean;
import com.jalsania.sdmx.model.dataset.SeriesDataBean;
import com.jalsania.sdmx.model.dataset.XSObservationDataBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.model.structure.StructureBean;
import com.jalsania.sdmx.readers.StructureReader;
import com.jalsania.sdmx.util.InputParams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class SDMXCrossWriter implements Writer {

	/**
	 * Prefix and URI for DataSet and everything below it; write sets it first and every
	 * element-building helper reads it, so the helpers only give correct output inside a write
	 * call, and two overlapping write calls on one instance would share it.
	 */
	private Namespace ns;
	/**
	 * Built with a URI and no prefix, so this is the default namespace of the output; the header
	 * elements from WriterUtils use the same URI.
	 */
	private static final Namespace rootNs = Namespace
			.getNamespace("http://www.SDMX.org/resources/SDMXML/schemas/v2_0/message");

	/**
	 * The whole tree is built in memory before any byte is written, so a failure while building
	 * leaves the stream untouched; params, data, its attribute map and its group list are
	 * dereferenced without null checks.
	 */
	public void write(final OutputStream out, final DatasetBean data,
			final KeyFamilyBean keyFamily, final InputParams params) {

		this.ns = Namespace.getNamespace(params.getNamespacePrefix(), params
				.getNamespaceUri());

		final Document doc = new Document();

		final Element root = new Element("CrossSectionalData", rootNs);
		// Declaring the data prefix on the root lets every DataSet descendant reuse it instead of
		// redeclaring it.
		root.addNamespaceDeclaration(this.ns);

		// Called before DataSet is added, giving Header then DataSet as the root's child order.
		this.createHeader(params, root, data);

		final Element dataSet = new Element("DataSet", this.ns);

		// creating dataset attributes
		Map dsAttributesMap = data.getAttributes();
		Iterator dsAttrIt = dsAttributesMap.keySet().iterator();
		while (dsAttrIt.hasNext()) {
			String attrName = (String) dsAttrIt.next();
			String attrValue = (String) dsAttributesMap.get(attrName);
			// Attribute order follows the map's iteration order, for example insertion order with
			// the LinkedHashMap built in main.
			dataSet.setAttribute(attrName, attrValue);
		}

		// creating dataset groups
		List groupDataBeans = data.getGroups();
		ListIterator groupBeansIt = groupDataBeans.listIterator();
		while (groupBeansIt.hasNext()) {
			GroupDataBean groupDataBean = (GroupDataBean) groupBeansIt.next();
			Element groupElement = this.createGroupElement(groupDataBean);
			dataSet.addContent(groupElement);
		}

		root.addContent(dataSet);

		doc.setRootElement(root);

		this.writeToFile(out, doc);

	}

	/**
	 * Keys are set before attributes, so if a group attribute has the same name as a group key,
	 * JDOM's setAttribute replaces the key's value with the attribute's.
	 */
	private Element createGroupElement(final GroupDataBean groupDataBean) {
		Element groupElement = new Element("Group", this.ns);

		// creating group keys
		Map keyMap = groupDataBean.getKeys();
		Iterator keyIt = keyMap.keySet().iterator();
		while (keyIt.hasNext()) {
			String keyName = (String) keyIt.next();
			String keyValue = (String) keyMap.get(keyName);
			groupElement.setAttribute(keyName, keyValue);
		}
		// creating group attributes
		Map attrsMap = groupDataBean.getAttributes();
		Iterator attrIt = attrsMap.keySet().iterator();
		while (attrIt.hasNext()) {
			String attrName = (String) attrIt.next();
			String attrValue = (String) attrsMap.get(attrName);
			groupElement.setAttribute(attrName, attrValue);

		}
		// creating sections
		List sections = groupDataBean.getSeries();
		// Each SeriesDataBean in the group's series list becomes one Section element, in list
		// order.
		ListIterator secIt = sections.listIterator();
		while (secIt.hasNext()) {
			SeriesDataBean section = (SeriesDataBean) secIt.next();
			Element sectionElement = this.createSectionElement(section);
			groupElement.addContent(sectionElement);

		}

		return groupElement;

	}

	/**
	 * Same shape as the group helper one level down, with the same rule that an attribute
	 * overrides a key of the same name.
	 */
	private Element createSectionElement(SeriesDataBean sectionDataBean) {
		Element sectionElement = new Element("Section", this.ns);
		// creating section keys
		Map keyMap = sectionDataBean.getKeys();
		Iterator keyIt = keyMap.keySet().iterator();
		while (keyIt.hasNext()) {
			String keyName = (String) keyIt.next();
			String keyValue = (String) keyMap.get(keyName);
			sectionElement.setAttribute(keyName, keyValue);
		}
		// creating section attributes
		Map attrsMap = sectionDataBean.getAttributes();
		Iterator attrIt = attrsMap.keySet().iterator();
		while (attrIt.hasNext()) {
			String attrName = (String) attrIt.next();
			String attrValue = (String) attrsMap.get(attrName);
			sectionElement.setAttribute(attrName, attrValue);
		}

		List obs = sectionDataBean.getObservations();
		ListIterator obsIt = obs.listIterator();
		while (obsIt.hasNext()) {
			XSObservationDataBean observation = (XSObservationDataBean) obsIt
					.next();
			Element obsElement = this.createObservationElement(observation);
			sectionElement.addContent(obsElement);
		}

		return sectionElement;
	}

	private Element createObservationElement(
			XSObservationDataBean obsDataBean) {
		// The local name comes from the bean, so in main OBSERVED_PRICE gives a cgs:OBSERVED_PRICE
		// element; JDOM rejects a name that is not a legal XML name.
		Element obsElement = new Element(obsDataBean.getObsName(), this.ns);

		// creating observation keys
		Map keyMap = obsDataBean.getKeys();
		Iterator keyIt = keyMap.keySet().iterator();
		while (keyIt.hasNext()) {
			String keyName = (String) keyIt.next();
			String keyValue = (String) keyMap.get(keyName);
			obsElement.setAttribute(keyName, keyValue);
		}
		// creating observation attributes
		Map attrsMap = obsDataBean.getAttributes();
		Iterator attrIt = attrsMap.keySet().iterator();
		while (attrIt.hasNext()) {
			String attrName = (String) attrIt.next();
			String attrValue = (String) attrsMap.get(attrName);
			obsElement.setAttribute(attrName, attrValue);
		}
		// the observed value of the measure, when there is one
		if (obsDataBean.getObsValue() != null) {
			obsElement.setAttribute("value", obsDataBean.getObsValue());
		}
		return obsElement;
	}

	/**
	 * A ready-made header element carried by the dataset takes precedence; only when it is null is
	 * one built from params by WriterUtils.crateHeader.
	 */
	private void createHeader(final InputParams params, final Element root,
			final DatasetBean data) {
		Element header;
		if (data.getHeader() != null) {
			header = data.getHeader();
		} else {
			header = WriterUtils.crateHeader(params);
		}
		root.addContent(header);
	}

	/**
	 * Pretty format indents nested elements; closing happens here, so the caller's stream is
	 * unusable once this returns.
	 */
	private void writeToFile(final OutputStream out, final Document doc) {

		try {

			final XMLOutputter op = new XMLOutputter(Format.getPrettyFormat());
			op.output(doc, out);
			out.flush();
			out.close();

		} catch (final IOException e) {
			// Rethrown unchecked, so the caller learns that the document was not written.
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * args[0] names a structure file and args[1] the output file; it builds one group of 10
	 * sections with 4 observations each, 40 observation elements in all, and writes it against the
	 * first key family read from the structure.
	 */
	public static void main(final String[] args) throws Exception {
		final StructureReader structureReader = new StructureReader();
		final String structureFile = args[0];

		final StructureBean structureBean = structureReader
				.doparseStructure(new FileInputStream(structureFile));

		final SDMXCrossWriter writer = new SDMXCrossWriter();

		final DatasetBean dataset = new DatasetBean();
		// creating dataset attrs
		Map dsAttributes = new LinkedHashMap();
		dsAttributes.put("CURRENCY", "EUR");
		dataset.setAttributes(dsAttributes);

		final List groups = new ArrayList();
		final GroupDataBean group = new GroupDataBean();

		// group keys
		Map gKeys = new LinkedHashMap();
		gKeys.put("REFERENCE_YEAR", "2006");
		gKeys.put("CGS_SURVEY", "FBETO");
		gKeys.put("REPORTING_COUNTRY", "IT");
		group.setKeys(gKeys);

		// group attrs
		Map gAttrs = new LinkedHashMap();
		gAttrs.put("TEST", "DDD");
		group.setAttributes(gAttrs);

		// creating sections
		final List sections = new ArrayList();
		for (int i = 0; i < 10; i++) {
			SeriesDataBean section = new SeriesDataBean();
			// section keys
			Map sKeys = new LinkedHashMap();
			// Section keys run a0 to a9, one per pass of the outer loop.
			sKeys.put("ECP_ITEM", "a" + i);
			section.setKeys(sKeys);
			// section attrs
			Map sAttrs = new LinkedHashMap();
			sAttrs.put("VAT", "0.18");
			sAttrs.put("REPRESENTATIVITY", "0.18");
			section.setAttributes(sAttrs);
			List observations = new ArrayList();
			for (int o = 0; o < 4; o++) {
				XSObservationDataBean obsDataBean = new XSObservationDataBean();
				obsDataBean.setObsName("OBSERVED_PRICE");
				obsDataBean.setObsValue("1000");
				Map obsKeys = new LinkedHashMap();
				// The number is turned into a string because the writer casts every map value to
				// String when reading it.
				obsKeys.put("OBSERVATION_MUMBER", o + "");
				obsDataBean.setKeys(obsKeys);

				Map obsAttrs = new LinkedHashMap();
				obsAttrs.put("MODEL", "a model");
				obsAttrs.put("BRAND", "BURRBURY");
				obsDataBean.setAttributes(obsAttrs);
				observations.add(obsDataBean);
				section.setObservations(observations);
			}
			sections.add(section);
			group.setSeries(sections);
		}
		groups.add(group);
		dataset.setGroups(groups);

		final InputParams params = new InputParams("DF_X", "20-02-2007",
				"sender", true, new String[0]);
		// This prefix and URI become the data namespace that write stores in ns for DataSet and
		// its descendants.
		params.setNamespacePrefix("cgs");
		params
				.setNamespaceUri("urn:sdmx:org.sdmx.infomodel.keyfamily.KeyFamily=ESTAT:PPP_CGS:cross");
		writer.write(new FileOutputStream(args[1]),
				dataset, (KeyFamilyBean) structureBean.getKeyfamilies().get(0),
				params);

		System.out.println("DONE");

	}
}
