/*
 * Parses the /structure.xml test resource with StructureReader and checks each kind of artefact it
 * yields: code lists, a concept scheme, a key family with its dimensions, groups, measures and
 * attributes, and a dataflow. sample() is also the structure fixture for the reader, writer and
 * report tests. It parses the resource anew on each call, so a caller that edits the result, as
 * the report test does, does not affect others.
 */
package com.jalsania.sdmx.readers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalsania.sdmx.model.structure.AttributeBean;
import com.jalsania.sdmx.model.structure.CodeBean;
import com.jalsania.sdmx.model.structure.CodeListBean;
import com.jalsania.sdmx.model.structure.ConceptBean;
import com.jalsania.sdmx.model.structure.ConceptSchemeBean;
import com.jalsania.sdmx.model.structure.DataflowBean;
import com.jalsania.sdmx.model.structure.DimensionBean;
import com.jalsania.sdmx.model.structure.GroupBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.model.structure.StructureBean;

import java.util.Arrays;

import org.junit.Test;

public class StructureReaderTest {

	/**
	 * Parses the sample structure message.
	 */
	public static StructureBean sample() throws Exception {
		// The resource is read from the test classpath; a missing resource would reach the reader
		// as a null stream.
		return new StructureReader().doparseStructure(
				StructureReaderTest.class.getResourceAsStream("/structure.xml"));
	}

	@Test
	public void readsEveryArtefactOfTheSampleMessage() throws Exception {
		StructureBean structure = sample();

		// Code lists come back in message order, and getItem finds "DE" even though it is not the
		// first code.
		assertEquals(2, structure.getCodelists().size());
		CodeListBean countries = (CodeListBean) structure.getCodelists().get(0);
		assertEquals("CL_COUNTRY", countries.getId());
		assertEquals("ESTAT", countries.getAgencyID());
		assertEquals("1.0", countries.getVersion());
		assertEquals("Countries", countries.getName());
		assertEquals(3, countries.getItems().size());
		CodeBean italy = (CodeBean) countries.getItems().get(0);
		assertEquals("IT", italy.getId());
		assertEquals("Italy", italy.getDescription());
		assertEquals("Germany", countries.getItem("DE").getDescription());

		assertEquals(1, structure.getConcepts().size());
		ConceptSchemeBean scheme = (ConceptSchemeBean) structure.getConcepts().get(0);
		assertEquals("CS_CGS", scheme.getId());
		assertEquals("CGS concepts", scheme.getName());
		// The scheme holds 13 concepts. A concept whose TextFormat is absent has a null text
		// format, not an empty bean.
		assertEquals(13, scheme.getItems().size());
		ConceptBean year = (ConceptBean) scheme.getItem("REFERENCE_YEAR");
		assertEquals("Reference year", year.getName());
		assertEquals("Year of the survey", year.getDescription());
		assertEquals("Year", year.getTextFormat().getTextType());
		assertNull(((ConceptBean) scheme.getItem("ECP_ITEM")).getTextFormat());

		assertEquals(1, structure.getKeyfamilies().size());
		KeyFamilyBean kf = (KeyFamilyBean) structure.getKeyfamilies().get(0);
		assertEquals("PPP_CGS", kf.getId());
		assertEquals("ESTAT", kf.getAgencyID());
		assertEquals("2.1", kf.getVersion());
		assertEquals("PPP consumer goods survey", kf.getName());
		assertEquals("Prices of consumer goods", kf.getDescription());

		// The dimension names leave out REFERENCE_YEAR, which is the time dimension and is reached
		// through getTimeDimension instead.
		assertEquals(Arrays.asList(new Object[] {"CGS_SURVEY", "REPORTING_COUNTRY", "ECP_ITEM", "OBSERVATION_MUMBER"}),
				kf.getDimensionNames());
		DimensionBean country = kf.getDimension("REPORTING_COUNTRY");
		assertEquals("CL_COUNTRY", country.getCodelist());
		// The type is derived from the dimension's flags, as ModelRulesTest traces.
		assertEquals("Entity", country.getDimensionType());
		assertEquals("Measure Dimension", kf.getDimension("OBSERVATION_MUMBER").getDimensionType());
		// Only ECP_ITEM carries the cross-sectional section flag among the dimensions.
		assertEquals(Arrays.asList(new Object[] {kf.getDimension("ECP_ITEM")}), kf.getCrossSectionDimensions());
		assertEquals("REFERENCE_YEAR", kf.getTimeDimension().getConceptRef());
		// The flag is kept as the raw string of the message, not as a boolean.
		assertEquals("true", kf.getTimeDimension().getCrossSectionalAttachGroup());

		GroupBean group = (GroupBean) kf.getGroups().get(0);
		assertEquals("SURVEY_GROUP", group.getId());
		// The group lists its dimension refs in message order, including the time dimension.
		assertEquals(Arrays.asList(new Object[] {"REFERENCE_YEAR", "CGS_SURVEY", "REPORTING_COUNTRY"}),
				group.getDimensionRefs());

		assertEquals("OBS_VALUE", kf.getPrimaryMeasure().getConceptRef());
		assertEquals("OBSERVATION_MUMBER", kf.getCrossSectionalMeasure("OBSERVED_PRICE").getMeasureDimension());

		// Plain attribute names are asked for by attachment level, while cross-sectional names
		// come from getCrossAttributeNames; both lists keep message order.
		assertEquals(Arrays.asList(new Object[] {"CURRENCY"}), kf.getAttributeNames(KeyFamilyBean.DATASET));
		assertEquals(Arrays.asList(new Object[] {"TEST"}), kf.getAttributeNames(KeyFamilyBean.GROUP));
		assertEquals(Arrays.asList(new Object[] {"VAT", "REPRESENTATIVITY"}), kf.getAttributeNames(KeyFamilyBean.SERIES));
		assertEquals(Arrays.asList(new Object[] {"MODEL", "BRAND"}), kf.getCrossAttributeNames(KeyFamilyBean.OBSERVATION));
		AttributeBean test = (AttributeBean) kf.getGroupAttributes().get(0);
		assertEquals("Conditional", test.getAssignmentStatus());
		assertEquals(Arrays.asList(new Object[] {"SURVEY_GROUP"}), test.getAttachmentGroups());
		// The observation attribute MODEL is found by concept ref and names the measure it
		// attaches to.
		assertEquals(Arrays.asList(new Object[] {"OBSERVED_PRICE"}),
				kf.getObservationAttribute("MODEL").getAttachmentMeasures());

		assertEquals(1, structure.getDataflows().size());
		DataflowBean dataflow = (DataflowBean) structure.getDataflows().get(0);
		assertEquals("DF_X", dataflow.getId());
		assertEquals("ESTAT", dataflow.getAgencyID());
		assertEquals("CGS prices", dataflow.getName());
	}
}
