package com.jalsania.sdmx.model.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * Each kind of artefact is kept in its own list, in the order added.
 */
public class StructureBean 
{
	/** Stores the {@link OrganisationSchemeBean} objects. */
	List organisationSchemes = new ArrayList();
	
	/** Stores the {@link DataflowBean} objects. */
	List dataflows = new ArrayList();
	
	/** Stores the {@link CategorySchemeBean} objects. */
	List categorySchemes = new ArrayList();
	
	/** Stores the {@link CodeListBean} objects. */
	List codelists = new ArrayList();

	/** Stores the {@link ConceptSchemeBean}/{@link ConceptBean} objects. */
	List concepts = new ArrayList();
	
	/** Stores the {@link KeyFamilyBean} objects. */
	List keyfamilies = new ArrayList();

	public List getCodelists() {
		return codelists;
	}

	/**
	 * Replaces the list itself: later addCodelist calls append to the list passed in, and a null
	 * one makes them throw.
	 */
	public void setCodelists(List codelists) {
		this.codelists = codelists;
	}

	public List getConcepts() {
		return concepts;
	}

	public void setConcepts(List concepts) {
		this.concepts = concepts;
	}

	public List getKeyfamilies() {
		return keyfamilies;
	}

	public void setKeyfamilies(List keyfamilies) {
		this.keyfamilies = keyfamilies;
	}

	public void addCodelist(CodeListBean codeListBean) {
		codelists.add(codeListBean);
	}
	
	public void addConcept(ConceptBean conceptBean) {
		concepts.add(conceptBean);
	}
	
	/**
	 * Schemes and single concepts share one list, so getConcepts callers must check each element's
	 * type.
	 */
	public void addConceptScheme(ConceptSchemeBean conceptSchemeBean) {
		concepts.add(conceptSchemeBean);
	}
	
	public void addKeyFamily(KeyFamilyBean keyFamilyBean) {
		keyfamilies.add(keyFamilyBean);
	}

	public List getDataflows() {
		return dataflows;
	}

	public void setDataflows(List dataflows) {
		this.dataflows = dataflows;
	}

	public void addDataflow(DataflowBean dataflowBean) {
		dataflows.add(dataflowBean);
	}
	
}
