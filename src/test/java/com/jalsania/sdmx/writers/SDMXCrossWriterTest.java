/*
 * Builds a small cross-sectional dataset by hand, writes it with SDMXCrossWriter against the
 * sample key family, parses the bytes back with JDOM and checks the header, DataSet, Group,
 * Section and observation elements with their attributes. dataset() and write() are public because
 * SDMXCrossReaderTest uses them for its round trip. The namespaces here must match what params()
 * passes to the writer, or getChild finds nothing.
 */
package com.jalsania.sdmx.writers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalsania.sdmx.model.dataset.DatasetBean;
import com.jalsania.sdmx.model.dataset.GroupDataBean;
import com.jalsania.sdmx.model.dataset.SeriesDataBean;
import com.jalsania.sdmx.model.dataset.XSObservationDataBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.readers.StructureReaderTest;
import com.jalsania.sdmx.util.InputParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

public class SDMXCrossWriterTest {

	/**
	 * The message namespace has no prefix and is public so the reader test can look up header
	 * elements in it.
	 */
	public static final Namespace MESSAGE = Namespace.getNamespace("http://www.SDMX.org/resources/SDMXML/schemas/v2_0/message");
	/**
	 * The dataset namespace; params() passes its prefix and URI so the writer puts the DataSet and
	 * everything in it there.
	 */
	static final Namespace DATA = Namespace.getNamespace("cgs", "urn:test:cross");

	/**
	 * Takes names and values in turn, for example {"A", "1", "B", "2"} gives A=1, B=2;
	 * LinkedHashMap keeps that order. An odd length throws ArrayIndexOutOfBoundsException at i +
	 * 1.
	 */
	static Map map(String[] namesAndValues) {
		Map map = new LinkedHashMap();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			map.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return map;
	}

	/**
	 * The number is both the observation key and the suffix of its attributes, so "0" gives MODEL
	 * m0 and BRAND b0.
	 */
	static XSObservationDataBean observation(String number, String value) {
		XSObservationDataBean obs = new XSObservationDataBean();
		obs.setObsName("OBSERVED_PRICE");
		obs.setObsValue(value);
		obs.setKeys(map(new String[] {"OBSERVATION_MUMBER", number}));
		obs.setAttributes(map(new String[] {"MODEL", "m" + number, "BRAND", "b" + number}));
		return obs;
	}

	static GroupDataBean group(String country, String item) {
		GroupDataBean group = new GroupDataBean();
		// The group keys are the time dimension plus the two other group dimensions; the country
		// also gives the TEST value, so "AT" gives "TAT".
		group.setKeys(map(new String[] {"REFERENCE_YEAR", "2006", "CGS_SURVEY", "FBETO", "REPORTING_COUNTRY", country}));
		group.setAttributes(map(new String[] {"TEST", "T" + country}));
		SeriesDataBean section = new SeriesDataBean();
		section.setKeys(map(new String[] {"ECP_ITEM", item}));
		section.setAttributes(map(new String[] {"VAT", "0.18", "REPRESENTATIVITY", "0.5"}));
		// Each call adds one observation, as the two the tests expect show. The second has a null
		// value, which the writer leaves out as an attribute.
		section.setObservation(observation("0", "1000"));
		section.setObservation(observation("1", null));
		group.setSerie(section);
		return group;
	}

	/**
	 * A dataset with an attribute and two groups, each with a section of two observations, the
	 * second without a value.
	 */
	public static DatasetBean dataset() {
		DatasetBean dataset = new DatasetBean();
		dataset.setAttributes(map(new String[] {"CURRENCY", "EUR"}));
		dataset.getGroups().add(group("IT", "a0"));
		dataset.getGroups().add(group("AT", "b0"));
		return dataset;
	}

	static InputParams params() {
		// The first four values are what the header's ID, Prepared, Sender id and Test are checked
		// against below.
		InputParams params = new InputParams("DF_X", "2007-02-20", "ESTAT", true, new String[0]);
		params.setNamespacePrefix(DATA.getPrefix());
		params.setNamespaceUri(DATA.getURI());
		return params;
	}

	/**
	 * Writes the dataset against the sample key family and returns the message.
	 */
	public static byte[] write(DatasetBean dataset) throws Exception {
		// The key family comes from a fresh parse of the sample structure on each write.
		KeyFamilyBean kf = (KeyFamilyBean) StructureReaderTest.sample().getKeyfamilies().get(0);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new SDMXCrossWriter().write(out, dataset, kf, params());
		return out.toByteArray();
	}

	static Element parse(byte[] message) throws Exception {
		return new SAXBuilder().build(new ByteArrayInputStream(message)).getRootElement();
	}

	@Test
	public void writesTheDatasetAsCrossSectionalData() throws Exception {
		Element root = parse(write(dataset()));
		assertEquals("CrossSectionalData", root.getName());
		assertEquals(MESSAGE, root.getNamespace());
		Element header = root.getChild("Header", MESSAGE);
		assertEquals("DF_X", header.getChildText("ID", MESSAGE));
		assertEquals("true", header.getChildText("Test", MESSAGE));
		assertEquals("2007-02-20", header.getChildText("Prepared", MESSAGE));
		assertEquals("ESTAT", header.getChild("Sender", MESSAGE).getAttributeValue("id"));

		Element dataSet = root.getChild("DataSet", DATA);
		assertEquals("EUR", dataSet.getAttributeValue("CURRENCY"));
		List groups = dataSet.getChildren("Group", DATA);
		assertEquals(2, groups.size());
		// Groups are written in dataset list order, so the second is the AT group.
		Element group = (Element) groups.get(1);
		assertEquals("AT", group.getAttributeValue("REPORTING_COUNTRY"));
		assertEquals("2006", group.getAttributeValue("REFERENCE_YEAR"));
		assertEquals("TAT", group.getAttributeValue("TEST"));
		Element section = group.getChild("Section", DATA);
		assertEquals("b0", section.getAttributeValue("ECP_ITEM"));
		assertEquals("0.18", section.getAttributeValue("VAT"));
		List observations = section.getChildren("OBSERVED_PRICE", DATA);
		assertEquals(2, observations.size());
		Element obs = (Element) observations.get(0);
		assertEquals("0", obs.getAttributeValue("OBSERVATION_MUMBER"));
		assertEquals("m0", obs.getAttributeValue("MODEL"));
		assertEquals("1000", obs.getAttributeValue("value"));
		Element withoutValue = (Element) observations.get(1);
		assertEquals("b1", withoutValue.getAttributeValue("BRAND"));
		// An observation with a null value has no value attribute at all.
		assertNull(withoutValue.getAttributeValue("value"));
	}

	@Test
	public void aDatasetWithItsOwnHeaderIsWrittenWithIt() throws Exception {
		DatasetBean dataset = dataset();
		Element header = new Element("Header", MESSAGE);
		header.addContent(new Element("ID", MESSAGE).setText("OWN"));
		// A header set on the dataset is written in place of the one built from the params, so ID
		// is OWN and no Sender appears.
		dataset.setHeader(header);

		Element written = parse(write(dataset)).getChild("Header", MESSAGE);
		assertEquals("OWN", written.getChildText("ID", MESSAGE));
		assertNull(written.getChild("Sender", MESSAGE));
	}
}
