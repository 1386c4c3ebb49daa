package com.jalsania.sdmx.model.base;

/**
 *  JavaBean class for Component in SDMX. A <b>Component</b> is a data structure idea describing metadata that can be attached to data. 
 *  It is subdivided into dimensions, measures, and attributes. Components abstract the function that descriptive information 
 *  performs in a dataset or dataflow.
 */
public abstract class ComponentBean extends IdentifiableArtefactBean{

    /**
     * Every field starts null, and no setter checks, trims or converts what it is given, so
     * readers must treat null as "not given". The concept is named by this id, and its version and
     * agency are kept apart in the next two fields rather than joined into one reference.
     */
    private String conceptRef;
    private String conceptVersion;
    private String conceptAgency;
    /**
     * The concept scheme has its own agency field, separate from the concept's agency. The two may
     * hold different values, and nothing here ties them together.
     */
    private String conceptSchemeRef;
    private String conceptSchemeAgency;
    /**
     * The codelist is held as a bare id string. Its agency and version sit in their own fields and
     * are not checked against any CodeListBean.
     */
    private String codelist;
    private String codelistAgency;
    private String codelistVersion;
    /**
     * The four cross-sectional attachment values are kept as the text they were set with. Nothing
     * here turns them into booleans or checks them against allowed values.
     */
    private String crossSectionalAttachDataSet;
    private String crossSectionalAttachGroup;
    private String crossSectionalAttachSection;
    private String crossSectionalAttachObservation;
    /**
     * The reference passed to setTextFormat is stored as is, so later changes made through that
     * object show up here as well.
     */
    private TextFormatTypeBean textFormat;

    /**
     * Return the content of the textFormat attribute
     * @return textFormat textFormat attribute
     */
    public TextFormatTypeBean getTextFormat() {
		return textFormat;
	}


    /**
     * Sets the content of the textFormat attribute
     * @param textFormat textFormat attribute
     */
    public void setTextFormat(TextFormatTypeBean textFormat) {
		// Passing null clears the format. No copy is taken.
		this.textFormat = textFormat;
	}


    /**
     * Return the content of the codelist attribute
     * @return codelist codelist attribute
     */
    public String getCodelist() {
		return codelist;
	}


    /**
     * Sets the content of the codelist attribute
     * @param codelist codelist attribute
     */
    public void setCodelist(String codelist) {
		this.codelist = codelist;
	}


    /**
     * Return the content of the codelistAgency attribute
     * @return codelistAgency codelistAgency attribute
     */
    public String getCodelistAgency() {
		return codelistAgency;
	}


    /**
     * Sets the content of the codelistAgency attribute
     * @param codelistAgency codelistAgency attribute
     */
    public void setCodelistAgency(String codelistAgency) {
		this.codelistAgency = codelistAgency;
	}


    /**
     * Return the content of the codelistVersion attribute
     * @return codelistVersion codelistVersion attribute
     */
    public String getCodelistVersion() {
		return codelistVersion;
	}


    /**
     * Sets the content of the codelistVersion attribute
     * @param codelistVersion codelistVersion attribute
     */
    public void setCodelistVersion(String codelistVersion) {
		this.codelistVersion = codelistVersion;
	}


    /**
     * Constructor
     */
    public ComponentBean(){
    }
    
    /**
     * Return the content of the ConceptAgency attribute
     * @return conceptAgency conceptAgency attribute
     */
    public String getConceptAgency() {
		return conceptAgency;
	}


    /**
     * Sets the content of the conceptAgency attribute
     * @param conceptAgency conceptAgency attribute
     */
    public void setConceptAgency(String conceptAgency) {
		this.conceptAgency = conceptAgency;
	}


    /**
     * Return the content of the ConceptRef attribute
     * @return conceptRef conceptRef attribute
     */
    public String getConceptRef() {
		return conceptRef;
	}


    /**
     * Sets the content of the conceptRef attribute
     * @param conceptRef conceptRef attribute
     */
    public void setConceptRef(String conceptRef) {
		this.conceptRef = conceptRef;
	}


    /**
     * Return the content of the conceptSchemeAgency attribute
     * @return conceptSchemeAgency conceptSchemeAgency attribute
     */
    public String getConceptSchemeAgency() {
		return conceptSchemeAgency;
	}


    /**
     * Sets the content of the conceptSchemeAgency attribute
     * @param conceptSchemeAgency conceptSchemeAgency attribute
     */
    public void setConceptSchemeAgency(String conceptSchemeAgency) {
		this.conceptSchemeAgency = conceptSchemeAgency;
	}


    /**
     * Return the content of the conceptSchemeRef attribute
     * @return conceptSchemeRef conceptSchemeRef attribute
     */
    public String getConceptSchemeRef() {
		return conceptSchemeRef;
	}


    /**
     * Sets the content of the conceptSchemeRef attribute
     * @param conceptSchemeRef conceptSchemeRef attribute
     */
    public void setConceptSchemeRef(String conceptSchemeRef) {
		this.conceptSchemeRef = conceptSchemeRef;
	}


    /**
     * Return the content of the conceptVersion attribute
     * @return conceptVersion conceptVersion attribute
     */
    public String getConceptVersion() {
		return conceptVersion;
	}


    /**
     * Sets the content of the conceptVersion attribute
     * @param conceptVersion conceptVersion attribute
     */
    public void setConceptVersion(String conceptVersion) {
		this.conceptVersion = conceptVersion;
	}


    /**
     * Return the content of the crossSectionalAttachDataSet attribute
     * @return crossSectionalAttachDataSet crossSectionalAttachDataSet attribute
     */
    public String getCrossSectionalAttachDataSet() {
		return crossSectionalAttachDataSet;
	}


    /**
     * Sets the content of the crossSectionalAttachDataSet attribute
     * @param crossSectionalAttachDataSet crossSectionalAttachDataSet attribute
     */
    public void setCrossSectionalAttachDataSet(String crossSectionalAttachDataSet) {
		this.crossSectionalAttachDataSet = crossSectionalAttachDataSet;
	}


    /**
     * Return the content of the crossSectionalAttachGroup attribute
     * @return crossSectionalAttachGroup crossSectionalAttachGroup attribute
     */
    public String getCrossSectionalAttachGroup() {
		return crossSectionalAttachGroup;
	}


    /**
     * Sets the content of the crossSectionalAttachGroup attribute
     * @param crossSectionalAttachGroup crossSectionalAttachGroup attribute
     */
    public void setCrossSectionalAttachGroup(String crossSectionalAttachGroup) {
		this.crossSectionalAttachGroup = crossSectionalAttachGroup;
	}


    /**
     * Return the content of the crossSectionalAttachObservation attribute
     * @return crossSectionalAttachObservation crossSectionalAttachObservation attribute
     */
    public String getCrossSectionalAttachObservation() {
		return crossSectionalAttachObservation;
	}


    /**
     * Sets the content of the crossSectionalAttachObservation attribute
     * @param crossSectionalAttachObservation crossSectionalAttachObservation attribute
     */
    public void setCrossSectionalAttachObservation(
			String crossSectionalAttachObservation) {
		this.crossSectionalAttachObservation = crossSectionalAttachObservation;
	}


    /**
     * Return the content of the crossSectionalAttachSection attribute
     * @return crossSectionalAttachSection crossSectionalAttachSection attribute
     */
    public String getCrossSectionalAttachSection() {
		return crossSectionalAttachSection;
	}


    /**
     * Sets the content of the crossSectionalAttachSection attribute
     * @param crossSectionalAttachSection crossSectionalAttachSection attribute
     */
    public void setCrossSectionalAttachSection(String crossSectionalAttachSection) {
		this.crossSectionalAttachSection = crossSectionalAttachSection;
	}

    
}
