/*
 * Checks the model rules by building small beans by hand: how KeyFamilyBean files attributes and
 * dimensions by attachment level and cross-sectional flag, the order its component lists come back
 * in, its lookups by concept ref, how DimensionBean picks its type from its flags, how
 * CodeListBean finds items by id, and which literals Common reads as true. The two helpers only
 * set a concept ref, and for an attribute an attachment level. Each test builds its own beans, so
 * no state is shared between tests.
 */
package com.jalsania.sdmx.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalsania.sdmx.model.structure.AttributeBean;
import com.jalsania.sdmx.model.structure.CodeBean;
import com.jalsania.sdmx.model.structure.CodeListBean;
import com.jalsania.sdmx.model.structure.CrossSectionalMeasureBean;
import com.jalsania.sdmx.model.structure.DimensionBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.model.structure.PrimaryMeasureBean;
import com.jalsania.sdmx.model.structure.TimeDimensionBean;
import com.jalsania.sdmx.util.Common;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The rules of the model that the readers, the writer and the report rest on.
 */
public class ModelRulesTest {

	private static AttributeBean attribute(String conceptRef, String level) {
		AttributeBean attribute = new AttributeBean();
		attribute.setConceptRef(conceptRef);
		attribute.setAttachmentLevel(level);
		return attribute;
	}

	private static DimensionBean dimension(String conceptRef) {
		DimensionBean dimension = new DimensionBean();
		dimension.setConceptRef(conceptRef);
		return dimension;
	}

	@Test
	public void addAttributeFilesByTrimmedLevelAndByEachCrossSectionalFlag() {
		KeyFamilyBean kf = new KeyFamilyBean();
		// The level " Group " has spaces around it and is still filed as a group level, so the
		// level is trimmed. The flags "TRUE" and " true " both count as set, while "yes" does not,
		// which leaves the cross observation list empty.
		AttributeBean both = attribute("BOTH", " Group ");
		both.setCrossSectionalAttachGroup("TRUE");
		both.setCrossSectionalAttachSection(" true ");
		both.setCrossSectionalAttachObservation("yes");
		// "group" in lower case is not taken as the group level, so the level match depends on
		// case even though the flags do not; this attribute reaches only the cross dataset list
		// through its flag.
		AttributeBean lowerCase = attribute("LOWER", "group");
		lowerCase.setCrossSectionalAttachDataSet("true");
		kf.addAttribute(both);
		kf.addAttribute(lowerCase);

		assertEquals(Arrays.asList(new Object[] {both}), kf.getGroupAttributes());
		assertEquals(Arrays.asList(new Object[] {both}), kf.getCrossGroupAttributes());
		assertEquals(Arrays.asList(new Object[] {both}), kf.getCrossSectionAttributes());
		assertTrue(kf.getCrossObservationAttributes().isEmpty());
		// a level it doesn't know files the attribute under its flags alone
		assertEquals(Arrays.asList(new Object[] {both}), kf.getAttributes());
		// The names returned are concept refs, one per attribute filed under that cross level.
		assertEquals(Arrays.asList(new Object[] {"LOWER"}), kf.getCrossAttributeNames(KeyFamilyBean.DATASET));
		assertEquals(Arrays.asList(new Object[] {"BOTH"}), kf.getCrossAttributeNames(KeyFamilyBean.SECTION));
		// A level number that matches no list gives an empty list and does not throw.
		assertTrue(kf.getCrossAttributeNames(99).isEmpty());
	}

	/**
	 * An attribute with no attachment level is not filed at all: adding it throws a
	 * NullPointerException.
	 */
	@Test(expected = NullPointerException.class)
	public void addAttributeWithoutLevelThrows() {
		new KeyFamilyBean().addAttribute(attribute("NONE", null));
	}

	@Test
	public void addDimensionKeepsEveryDimensionAndFilesItUnderEachFlag() {
		KeyFamilyBean kf = new KeyFamilyBean();
		DimensionBean plain = dimension("PLAIN");
		DimensionBean crossed = dimension("CROSSED");
		// " TRUE" with a leading space counts as set, but "1" on the group flag does not, so the
		// cross group list stays empty.
		crossed.setCrossSectionalAttachDataSet(" TRUE");
		crossed.setCrossSectionalAttachObservation("true");
		crossed.setCrossSectionalAttachGroup("1");
		kf.addDimension(plain);
		kf.addDimension(crossed);

		// getDimensions holds every added dimension in the order added, whatever its flags.
		assertEquals(Arrays.asList(new Object[] {plain, crossed}), kf.getDimensions());
		assertEquals(Arrays.asList(new Object[] {crossed}), kf.getCrossDatasetDimensions());
		assertEquals(Arrays.asList(new Object[] {crossed}), kf.getCrossObservationDimensions());
		assertTrue(kf.getCrossGroupDimensions().isEmpty());
		assertTrue(kf.getCrossSectionDimensions().isEmpty());
	}

	@Test
	public void attributesAndComponentsComeInLevelOrder() {
		KeyFamilyBean kf = new KeyFamilyBean();
		AttributeBean obs = attribute("O", "Observation");
		AttributeBean series = attribute("S", "Series");
		AttributeBean group = attribute("G", "Group");
		AttributeBean dataset = attribute("D", "Dataset");
		kf.addAttribute(obs);
		kf.addAttribute(series);
		kf.addAttribute(group);
		kf.addAttribute(dataset);
		// Attributes come back ordered Dataset, Group, Series, Observation, the reverse of the
		// order they were added here.
		assertEquals(Arrays.asList(new Object[] {dataset, group, series, obs}), kf.getAttributes());

		DimensionBean dim = dimension("DIM");
		TimeDimensionBean time = new TimeDimensionBean();
		PrimaryMeasureBean primary = new PrimaryMeasureBean();
		CrossSectionalMeasureBean xs = new CrossSectionalMeasureBean();
		// The components are added in reverse on purpose; getComponents still lists dimensions,
		// then the time dimension, the primary measure, the cross-sectional measures and last the
		// attributes in level order.
		kf.addCrossSectionalMeasure(xs);
		kf.addPrimaryMeasure(primary);
		kf.addTimeDimension(time);
		kf.addDimension(dim);
		assertEquals(Arrays.asList(new Object[] {dim, time, primary, xs, dataset, group, series, obs}),
				kf.getComponents());
	}

	@Test
	public void lookupsByConceptRefFindTheComponentOrThrow() {
		KeyFamilyBean kf = new KeyFamilyBean();
		DimensionBean first = dimension("A");
		DimensionBean second = dimension("B");
		kf.addDimension(first);
		kf.addDimension(second);
		CrossSectionalMeasureBean xs = new CrossSectionalMeasureBean();
		xs.setConceptRef("PRICE");
		kf.addCrossSectionalMeasure(xs);

		assertSame(second, kf.getDimension("B"));
		assertSame(xs, kf.getCrossSectionalMeasure("PRICE"));
		// An unknown concept ref throws IndexOutOfBoundsException rather than giving null, and
		// getDimension does not look among the measures, so "PRICE" is not found there.
		try {
			kf.getDimension("PRICE");
			throw new AssertionError("an unknown dimension was found");
		} catch (IndexOutOfBoundsException expected) {
		}
		try {
			kf.getCrossSectionalMeasure("A");
			throw new AssertionError("an unknown measure was found");
		} catch (IndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void dimensionTypeTakesTheFirstFlagThatIsExactlyTrue() {
		DimensionBean dim = new DimensionBean();
		// With no flag set the type is null. Each step sets one more flag, and the type moves to
		// it, so later flags here rank higher: Count, then Entity, Frequency, Identity, Measure
		// Dimension and Non Observation Time.
		assertNull(dim.getDimensionType());
		dim.setIsNonObservationTimeDimension("true");
		assertEquals("Non Observation Time", dim.getDimensionType());
		dim.setIsMeasureDimension("true");
		assertEquals("Measure Dimension", dim.getDimensionType());
		dim.setIsIdentityDimension("true");
		assertEquals("Identity", dim.getDimensionType());
		dim.setIsFrequencyDimension("true");
		assertEquals("Frequency", dim.getDimensionType());
		dim.setIsEntityDimension("true");
		assertEquals("Entity", dim.getDimensionType());
		// "TRUE" in upper case does not count for the type, so it stays Entity until the flag is
		// exactly "true".
		dim.setIsCountDimension("TRUE");
		assertEquals("Entity", dim.getDimensionType());
		dim.setIsCountDimension("true");
		assertEquals("Count", dim.getDimensionType());
	}

	@Test
	public void itemSchemeFindsItemsByIdWhetherAddedOrSet() {
		CodeListBean codelist = new CodeListBean();
		CodeBean it = new CodeBean();
		it.setId("IT");
		CodeBean at = new CodeBean();
		at.setId("AT");
		CodeBean atAgain = new CodeBean();
		atAgain.setId("AT");
		// The list is copied into an ArrayList because Arrays.asList alone has a fixed size. With
		// two items both with id "AT", getItem returns the later one.
		codelist.setItems(new ArrayList(Arrays.asList(new Object[] {it, at, atAgain})));
		assertSame(it, codelist.getItem("IT"));
		assertSame(atAgain, codelist.getItem("AT"));
		assertNull(codelist.getItem("DE"));

		CodeBean de = new CodeBean();
		de.setId("DE");
		// An item added after setItems is found as well, and the count goes from 3 to 4.
		codelist.addItem(de);
		assertSame(de, codelist.getItem("DE"));
		assertEquals(4, codelist.getItems().size());
	}

	@Test
	public void xmlBooleanLiteralIsYesOneOrTrue() {
		// YES, 1 and True are read as true in any case, but " true" with a leading space is not.
		assertTrue(Common.evaluateXMLBooleanLiteral("YES"));
		assertTrue(Common.evaluateXMLBooleanLiteral("1"));
		assertTrue(Common.evaluateXMLBooleanLiteral("True"));
		assertFalse(Common.evaluateXMLBooleanLiteral("no"));
		assertFalse(Common.evaluateXMLBooleanLiteral("0"));
		assertFalse(Common.evaluateXMLBooleanLiteral(" true"));
	}
}
