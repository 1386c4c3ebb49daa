/*
 * Holds the parts of one key family: dimensions, groups, cross-sectional measures, an optional
 * time dimension and primary measure, and attributes. addDimension and addAttribute file each
 * component into its main list and also into every cross-sectional list whose flag reads "true".
 * Lookups by concept reference build a name list in the same order as the backing list and use the
 * found index into it. Plain getters return the live lists, so a caller that changes one changes
 * this bean, while getAttributes and getComponents build new combined lists.
 */
package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.MaintainableArtefactBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KeyFamilyBean extends MaintainableArtefactBean {

	
	/**
	 * These values choose a list in getAttributeNames and getCrossAttributeNames. SERIES and
	 * SECTION share the value 2, so one switch can hold only one of them: 2 means series in
	 * getAttributeNames and section in getCrossAttributeNames.
	 */
	public static final int GROUP = 1;
	public static final int SERIES = 2;
	public static final int SECTION = 2;
	public static final int OBSERVATION = 3;
	public static final int DATASET = 4;
	
	/**
	 * Both stay null until their add methods run, and getComponents skips them while null.
	 */
	PrimaryMeasureBean primaryMeasure;
	TimeDimensionBean timeDimension;
	 
	
	/**
	 * Every list keeps insertion order and keeps duplicates, since the add methods append without
	 * checking.
	 */
	List groups = new ArrayList();
	List dimensions = new ArrayList();
	List xsMeasures = new ArrayList();
	
	List datasetAttributes = new ArrayList();
	List groupAttributes = new ArrayList();
	List seriesAttributes = new ArrayList();
	List observationAttributes = new ArrayList();
	
	/**
	 * A component can sit in several of these cross lists at once, because addAttribute and
	 * addDimension test each flag on its own.
	 */
	List crossDatasetAttributes = new ArrayList();
	List crossGroupAttributes = new ArrayList();
	List crossSectionAttributes = new ArrayList();
	List crossObservationAttributes = new ArrayList();

	List crossDatasetDimensions = new ArrayList();
	List crossGroupDimensions = new ArrayList();
	List crossSectionDimensions = new ArrayList();
	List crossObservationDimensions = new ArrayList();

	
/** Constructs a new {@link KeyFamilyBean} object. */
	public KeyFamilyBean() {
	}

	
	
	/**
	 * Looks up conceptRef in getDimensionNames, which matches dimensions position for position.
	 * For example, with refs [FREQ, REF_AREA], "REF_AREA" gives index 1. With no match, indexOf
	 * returns -1 and get throws IndexOutOfBoundsException. With duplicate refs, the first one
	 * wins.
	 */
	public DimensionBean getDimension(String conceptRef) {
		List names = getDimensionNames();
		return (DimensionBean) dimensions.get(names.indexOf(conceptRef));
	}

	/**
	 * The dimension always joins dimensions. A flag that trims to "true" in any case, such as "
	 * TRUE ", also adds it to the matching cross list, and a null flag is skipped.
	 */
	public void addDimension(DimensionBean dimension) {
		dimensions.add(dimension);
		if(dimension.getCrossSectionalAttachDataSet()!=null && dimension.getCrossSectionalAttachDataSet().trim().equalsIgnoreCase("true"))
			addCrossDatasetDimension(dimension);
		if(dimension.getCrossSectionalAttachGroup()!=null && dimension.getCrossSectionalAttachGroup().trim().equalsIgnoreCase("true"))
			addCrossGroupDimension(dimension);
		if(dimension.getCrossSectionalAttachSection()!=null && dimension.getCrossSectionalAttachSection().trim().equalsIgnoreCase("true"))
			addCrossSectionDimension(dimension);
		if(dimension.getCrossSectionalAttachObservation()!=null && dimension.getCrossSectionalAttachObservation().trim().equalsIgnoreCase("true"))
			addCrossObservationDimension(dimension);
	}

	public List getDimensions() {
		return dimensions;
	}

	/**
	 * Builds a new list on each call, in the same order as dimensions, which getDimension relies
	 * on to map a name back to its bean.
	 */
	public List getDimensionNames() {
		List names = new ArrayList();
		
		for (Iterator iterator = dimensions.iterator(); iterator.hasNext();) {
			DimensionBean dimension = (DimensionBean) iterator.next();
			names.add(dimension.getConceptRef());
		}
		return names;
	}
	
	public void addGroup(GroupBean group) {
		groups.add(group);
	}

	public List getGroups() {
		return groups;
	}

	/**
	 * Builds a new list of group ids in the order the groups were added.
	 */
	public List getGroupNames() {
		List names = new ArrayList();
		
		for (Iterator iterator = groups.iterator(); iterator.hasNext();) {
			GroupBean group = (GroupBean) iterator.next();
			names.add(group.getId());
		}
		return names;
	}
	
	/**
	 * Works like getDimension: an unknown conceptRef gives index -1 and throws
	 * IndexOutOfBoundsException.
	 */
	public CrossSectionalMeasureBean getCrossSectionalMeasure(String conceptRef) {
		List names = getCrossSectionalMeasureNames();
		return (CrossSectionalMeasureBean) xsMeasures.get(names.indexOf(conceptRef));
	}

	public void addCrossSectionalMeasure(CrossSectionalMeasureBean xsMeasure) {
		xsMeasures.add(xsMeasure); 
	}

	public List getCrossSectionalMeasures() {
		return xsMeasures;
	}

	public List getCrossSectionalMeasureNames() {
		List names = new ArrayList();
		
		for (Iterator iterator = xsMeasures.iterator(); iterator.hasNext();) {
			CrossSectionalMeasureBean crossSectionalMeasure = (CrossSectionalMeasureBean) iterator.next();
			names.add(crossSectionalMeasure.getConceptRef());
		}
		
		return names;
	}

	
	/**
	 * Searches only the observation-level list. A ref that is not found there throws
	 * IndexOutOfBoundsException, even if another level holds it.
	 */
	public AttributeBean getObservationAttribute(String conceptRef) {
		List names = getAttributeNames(OBSERVATION);
		return (AttributeBean) observationAttributes.get(names.indexOf(conceptRef));
	}
	
	/**
	 * Returns a new list of concept refs for the chosen level. An unknown type returns an empty
	 * list, and passing SECTION returns the series names because it has the same value.
	 */
	public List getAttributeNames(int type) {
		List names = new ArrayList();
		switch (type) {
		case DATASET:
			for (Iterator iterator = datasetAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				names.add(attribute.getConceptRef());
			}
			break;
		case GROUP:
			for (Iterator iterator = groupAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				names.add(attribute.getConceptRef());
			}
			break;
		case SERIES:
			for (Iterator iterator = seriesAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				names.add(attribute.getConceptRef());
			}
			break;
		case OBSERVATION:
			for (Iterator iterator = observationAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				names.add(attribute.getConceptRef());
			}
			break;
		default:
			break;
		}

		return names;
	}

	/**
	 * Case 2 here reads crossSectionAttributes, so passing SERIES also returns section names. An
	 * unknown type returns an empty list.
	 */
	public List getCrossAttributeNames(int type) {
		List names = new ArrayList();
		switch (type) {
		case DATASET:
			for (Iterator iterator = crossDatasetAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				names.add(attribute.getConceptRef());
			}
			break;
		case GROUP:
			for (Iterator iterator = crossGroupAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				System.out.println("CONNN:"+attribute.getConceptRef());
				names.add(attribute.getConceptRef());
			}
			break;
		case SECTION:
			for (Iterator iterator = crossSectionAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				names.add(attribute.getConceptRef());
			}
			break;
		case OBSERVATION:
			for (Iterator iterator = crossObservationAttributes.iterator(); iterator.hasNext();) {
				AttributeBean attribute = (AttributeBean) iterator.next();
				names.add(attribute.getConceptRef());
			}
			break;
		default:
			break;
		}

		return names;
	}

	/**
	 * The attachment level must match exactly after trimming, case included, except that the data
	 * set level is matched in any case, such as DataSet or Dataset. Any other value
	 * leaves the attribute in no level list and out of getAttributes, and a null level throws
	 * NullPointerException. Cross-sectional flags are checked apart from the level.
	 */
	public void addAttribute(AttributeBean attribute) {
		if (attribute.getAttachmentLevel().trim().equals("Group"))
			addGroupAttribute(attribute);
		else if (attribute.getAttachmentLevel().trim().equals("Series"))
			addSeriesAttribute(attribute);
		else if (attribute.getAttachmentLevel().trim().equals("Observation"))
			addObservationAttribute(attribute);
		else if (attribute.getAttachmentLevel().trim().equalsIgnoreCase("Dataset"))
			addDatasetAttribute(attribute);

		if(attribute.getCrossSectionalAttachDataSet()!=null && attribute.getCrossSectionalAttachDataSet().trim().equalsIgnoreCase("true"))
			addCrossDatasetAttribute(attribute);
		if(attribute.getCrossSectionalAttachGroup()!=null && attribute.getCrossSectionalAttachGroup().trim().equalsIgnoreCase("true"))
			addCrossGroupAttribute(attribute);
		if(attribute.getCrossSectionalAttachSection()!=null && attribute.getCrossSectionalAttachSection().trim().equalsIgnoreCase("true"))
			addCrossSectionAttribute(attribute);
		if(attribute.getCrossSectionalAttachObservation()!=null && attribute.getCrossSectionalAttachObservation().trim().equalsIgnoreCase("true"))
			addCrossObservationAttribute(attribute);
	}


	private void addDatasetAttribute(AttributeBean datasetAttribute) {
		datasetAttributes.add(datasetAttribute);
	}
	/**
	 * Returns the live list that addAttribute fills for the data set level, matched in any case.
	 */
	public List getDatsetAttributes() {
		return datasetAttributes;
	}
	
	private void addGroupAttribute(AttributeBean groupAttribute) {
		groupAttributes.add(groupAttribute);
	}

	public List getGroupAttributes() {
		return groupAttributes;
	}

	private void addSeriesAttribute(AttributeBean seriesAttribute) {
		seriesAttributes.add(seriesAttribute);
	}
	public List getSeriesAttributes() {
		return seriesAttributes;
	}
	private void addObservationAttribute(AttributeBean observationAttribute) {
		observationAttributes.add(observationAttribute);
	}
	public List getObservationAttributes() {
		return observationAttributes;
	}

	/**
	 * Returns null until addPrimaryMeasure has run.
	 */
	public PrimaryMeasureBean getPrimaryMeasure() {
		return primaryMeasure;
	}

	/**
	 * Replaces any earlier measure, so only the last one added is kept.
	 */
	public void addPrimaryMeasure(PrimaryMeasureBean primaryMeasure) {
		this.primaryMeasure = primaryMeasure;
	}

	public TimeDimensionBean getTimeDimension() {
		return timeDimension;
	}

	/**
	 * Replaces any earlier time dimension, so only the last one added is kept.
	 */
	public void addTimeDimension(TimeDimensionBean timeDimension) {
		this.timeDimension = timeDimension;
	}

	/**
	 * Concatenates the four level lists in order: data set, group, series, observation. The result
	 * is a new list, but it holds the same element objects as the bean. Cross lists are not added,
	 * so an attribute whose level matched none of the four never appears here.
	 */
	public List getAttributes(){
		List attributes = new ArrayList();
		attributes.addAll(datasetAttributes);
		attributes.addAll(groupAttributes);
		attributes.addAll(seriesAttributes);
		attributes.addAll(observationAttributes);
		return attributes;
	}
	
	/**
	 * Builds a new list in a fixed order: dimensions, then the time dimension and primary measure
	 * if set, then cross-sectional measures, then attributes by level. The time dimension is held
	 * apart from dimensions, so it appears only once. Cross lists are not read here, because their
	 * members are already in dimensions or in a level list.
	 */
	public List getComponents(){
		List components = new ArrayList(); 
		components.addAll(dimensions); 
		if(timeDimension!=null) components.add(timeDimension);
		if(primaryMeasure!=null) components.add(primaryMeasure);
		if(xsMeasures!=null) components.addAll(xsMeasures); 
		components.addAll(datasetAttributes); 
		components.addAll(groupAttributes);
		components.addAll(seriesAttributes);
		components.addAll(observationAttributes);
		
		return components;
	}
	
	/**
	 * These getters return the live cross lists that addAttribute fills; a caller that changes
	 * them changes this bean.
	 */
	public List getCrossDatasetAttributes() {
		return crossDatasetAttributes;
	}

	public List getCrossGroupAttributes() {
		return crossGroupAttributes;
	}

	public List getCrossObservationAttributes() {
		return crossObservationAttributes;
	}

	public List getCrossSectionAttributes() {
		return crossSectionAttributes;
	}

	private void addCrossGroupAttribute(AttributeBean groupAttribute) {
		crossGroupAttributes.add(groupAttribute);
	}

	private void addCrossDatasetAttribute(AttributeBean datasetAttribute) {
		crossDatasetAttributes.add(datasetAttribute);
	}

	private void addCrossSectionAttribute(AttributeBean sectionAttribute) {
		crossSectionAttributes.add(sectionAttribute);
	}
	
	private void addCrossObservationAttribute(AttributeBean observationAttribute) {
		crossObservationAttributes.add(observationAttribute);
	}
	
	/**
	 * These getters return the live cross lists that addDimension fills.
	 */
	public List getCrossDatasetDimensions() {
		return crossDatasetDimensions;
	}

	public List getCrossGroupDimensions() {
		return crossGroupDimensions;
	}

	public List getCrossObservationDimensions() {
		return crossObservationDimensions;
	}

	public List getCrossSectionDimensions() {
		return crossSectionDimensions;
	}

	private void addCrossGroupDimension(DimensionBean groupDimension) {
		crossGroupDimensions.add(groupDimension);
	}

	private void addCrossDatasetDimension(DimensionBean datasetDimension) {
		crossDatasetDimensions.add(datasetDimension);
	}

	private void addCrossSectionDimension(DimensionBean sectionDimension) {
		crossSectionDimensions.add(sectionDimension);
	}
	
	private void addCrossObservationDimension(DimensionBean observationDimension) {
		crossObservationDimensions.add(observationDimension);
	}
	
}
