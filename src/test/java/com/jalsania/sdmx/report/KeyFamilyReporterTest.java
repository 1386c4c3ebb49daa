/*
 * Runs KeyFamilyReporter on the sample structure and checks the RTF it writes. report() turns the
 * RTF into plain text, so each test can look for runs of cells with contains(). The tests cover a
 * cross-sectional report with code lists, a plain report without them, and a report whose concept
 * scheme lacks some concepts.
 */
package com.jalsania.sdmx.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalsania.sdmx.model.base.ItemSchemeBean;
import com.jalsania.sdmx.model.structure.StructureBean;
import com.jalsania.sdmx.readers.StructureReaderTest;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class KeyFamilyReporterTest {

	/**
	 * Reports on a structure and returns the report's text: each table cell ends with "|" and each
	 * row with "| ".
	 */
	private static String report(StructureBean structure, boolean isCrossSectional, boolean includeCodeLists) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new KeyFamilyReporter(structure).createKeyFamilyReport(isCrossSectional, includeCodeLists, out);
		// Every \cell control word becomes "|"; the lookahead keeps longer words such as \cellx
		// from being cut into a separator. The next step strips every other control word, with its
		// optional signed number and one trailing space, and then braces and line breaks. For
		// example "\intbl 1\cell" becomes "1|".
		String rtf = out.toString("ISO-8859-1").replaceAll("\\\\cell(?![a-z])", "|");
		return rtf.replaceAll("\\\\[a-zA-Z]+-?\\d* ?", "").replaceAll("[{}\r\n]", "");
	}

	private static void assertHolds(String report, String part) {
		assertTrue("the report lacks " + part, report.contains(part));
	}

	@Test
	public void crossSectionalReportWithCodeLists() throws Exception {
		String report = report(StructureReaderTest.sample(), true, true);
		assertHolds(report, "ID: PPP_CGS");
		assertHolds(report, "Name: PPP consumer goods survey");
		assertHolds(report, "Version: 2.1");
		// The cross-sectional report has one more column, the cross-sectional attachment level of
		// each dimension.
		assertHolds(report, "| 1|REFERENCE_YEAR|Time Dimension|Reference year|Year|Group | ");
		assertHolds(report, "| 2|CGS_SURVEY|Identity|Survey|CL_CGS_SURVEY|Group | ");
		assertHolds(report, "| 4|ECP_ITEM|Frequency|Item|Undefined|Section | ");
		assertHolds(report, "| 5|OBSERVATION_MUMBER|Measure Dimension|Observation number|Integer|Observation | ");
		assertHolds(report, "| OBSERVED_PRICE|Observed price|Double|Cross Sectional Measure| OBS_VALUE|Observation value|Double|Primary Measure| ");
		// In the cross-sectional report an attribute's attachment shows the level with its groups
		// or measures in parentheses, then the assignment status letter.
		assertHolds(report, "| CURRENCY|Currency|String|Dataset |M| TEST|Test|Undefined|Group (SURVEY_GROUP )|C| ");
		assertHolds(report, "| MODEL|Model|String|Observation (OBSERVED_PRICE )|C| ");
		assertHolds(report, "SURVEY_GROUP| Dimension Ref.|REFERENCE_YEAR| Dimension Ref.|CGS_SURVEY| Dimension Ref.|REPORTING_COUNTRY| ");
		assertHolds(report, "| TEST|Test|Test flag| VAT|VAT rate|Value added tax| ");
		// Codes are listed by id, AT, DE, IT, not in list order, where IT comes first.
		assertHolds(report, "CL_COUNTRY| AGENCY:|ESTAT| VERSION:|1.0| CODE|DESCRIPTION| AT|Austria| DE|Germany| IT|Italy| ");
		assertHolds(report, "| CLOTH|Clothing and footwear| FBETO|Food, beverages and tobacco| ");
	}

	@Test
	public void plainReportShowsAttachmentLevelsAndLeavesCodeListsOut() throws Exception {
		String report = report(StructureReaderTest.sample(), false, false);
		assertHolds(report, "| 4|ECP_ITEM|Frequency|Item|Undefined| ");
		// The plain report shows the attachment level text such as "DataSet" in place of the
		// cross-sectional column.
		assertHolds(report, "| CURRENCY|Currency|String|DataSet|M| TEST|Test|Undefined|Group|C| ");
		assertHolds(report, "| VAT|VAT rate|Double|Series|M| ");
		assertHolds(report, "| BRAND|Brand|Brand of the product| ");
		assertFalse(report.contains("Code Lists"));
		assertFalse(report.contains("Austria"));
	}

	@Test
	public void reportMarksConceptsMissingFromTheSchemes() throws Exception {
		StructureBean structure = StructureReaderTest.sample();
		ItemSchemeBean scheme = (ItemSchemeBean) structure.getConcepts().get(0);
		// Removing concepts from the scheme leaves components that refer to them; the report then
		// prints "Undefined" for their name and format.
		scheme.getItems().remove(scheme.getItem("ECP_ITEM"));
		scheme.getItems().remove(scheme.getItem("OBS_VALUE"));
		scheme.getItems().remove(scheme.getItem("MODEL"));
		String report = report(structure, false, false);
		assertHolds(report, "| 4|ECP_ITEM|Frequency|Undefined|Undefined| ");
		assertHolds(report, "| OBS_VALUE|Undefined|Undefined|Primary Measure| ");
		assertHolds(report, "| MODEL|Undefined|Undefined|Observation|C| ");
	}
}
