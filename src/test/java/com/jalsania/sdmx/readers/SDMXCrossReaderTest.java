/*
 * Round-trips the sample cross-sectional dataset: SDMXCrossWriterTest writes it against the first
 * key family of the sample structure, SDMXCrossReader parses those bytes back with that key
 * family, and the test compares the result level by level, from header to group, section and
 * observation. A second test checks that a DataSet with no content is refused with
 * SDMXReaderException.
 */
package com.jalsania.sdmx.readers;

import static org.junit.Assert.assertEquals;

import com.jalsania.sdmx.model.dataset.DatasetBean;
import com.jalsania.sdmx.model.dataset.GroupDataBean;
import com.jalsania.sdmx.model.dataset.SeriesDataBean;
import com.jalsania.sdmx.model.dataset.XSObservationDataBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.writers.SDMXCrossWriterTest;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class SDMXCrossReaderTest {

	/**
	 * Parses the sample structure message on each call and takes its first key family.
	 */
	private static KeyFamilyBean keyFamily() throws Exception {
		return (KeyFamilyBean) StructureReaderTest.sample().getKeyfamilies().get(0);
	}

	@Test
	public void readsBackWhatTheWriterWrote() throws Exception {
		DatasetBean written = SDMXCrossWriterTest.dataset();
		DatasetBean read = new SDMXCrossReader().parse(
				new ByteArrayInputStream(SDMXCrossWriterTest.write(written)), keyFamily());

		// The reader keeps the header as a JDOM element in the message namespace, holding the ID
		// and Sender the writer took from its InputParams.
		assertEquals("DF_X", read.getHeader().getChildText("ID", SDMXCrossWriterTest.MESSAGE));
		assertEquals("ESTAT", read.getHeader().getChild("Sender", SDMXCrossWriterTest.MESSAGE).getAttributeValue("id"));

		assertEquals(2, read.getGroups().size());
		for (int g = 0; g < 2; g++) {
			GroupDataBean wGroup = (GroupDataBean) written.getGroups().get(g);
			GroupDataBean rGroup = (GroupDataBean) read.getGroups().get(g);
			assertEquals(wGroup.getKeys(), rGroup.getKeys());
			assertEquals(wGroup.getAttributes(), rGroup.getAttributes());
			assertEquals(1, rGroup.getSeries().size());
			SeriesDataBean wSection = (SeriesDataBean) wGroup.getSeries().get(0);
			SeriesDataBean rSection = (SeriesDataBean) rGroup.getSeries().get(0);
			assertEquals(wSection.getKeys(), rSection.getKeys());
			assertEquals(wSection.getAttributes(), rSection.getAttributes());
			assertEquals(2, rSection.getObservations().size());
			for (int o = 0; o < 2; o++) {
				XSObservationDataBean wObs = (XSObservationDataBean) wSection.getObservations().get(o);
				XSObservationDataBean rObs = (XSObservationDataBean) rSection.getObservations().get(o);
				// The observation name is the cross-sectional measure read from the element name.
				// The second observation was written without a value, so the value comparison also
				// covers null on both sides.
				assertEquals("OBSERVED_PRICE", rObs.getObsName());
				assertEquals(wObs.getObsValue(), rObs.getObsValue());
				assertEquals(wObs.getKeys(), rObs.getKeys());
				assertEquals(wObs.getAttributes(), rObs.getAttributes());
			}
		}
	}

	@Test(expected = SDMXReaderException.class)
	public void anEmptyDataSetThrows() throws Exception {
		// The DataSet uses the same urn:test:cross namespace as the writer's DATA namespace, but
		// has no groups, and parsing it must throw.
		String message = "<CrossSectionalData xmlns=\"http://www.SDMX.org/resources/SDMXML/schemas/v2_0/message\">"
				+ "<Header/><DataSet xmlns=\"urn:test:cross\"/></CrossSectionalData>";
		new SDMXCrossReader().parse(new ByteArrayInputStream(message.getBytes("UTF-8")), keyFamily());
	}
}
