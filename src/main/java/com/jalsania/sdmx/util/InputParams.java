package com.jalsania.sdmx.util;

public class InputParams {

	boolean test = false;
	String dataFlowID;
	String keyFamilyID;
	/**
	 * Kept as a plain string; no format is checked.
	 */
	String preparationDate;
	String senderID;
	/**
	 * Empty by default, but the constructors and setter store whatever array is given, including
	 * null.
	 */
	String[] columns = new String[0];
	String namespaceUri;
	String namespacePrefix;

	public InputParams() {

	}

	/**
	 * Leaves keyFamilyID and both namespace fields null; only the setters fill the namespace
	 * fields.
	 */
	public InputParams(String dataFlowID, String prepDate, String senderID, boolean test, String[] columns) {
		this.dataFlowID = dataFlowID;
		this.preparationDate = prepDate;
		this.senderID = senderID;
		this.test = test;
		this.columns = columns;
	}

	public InputParams(String keyFamilyID, String dataFlowID, String prepDate, String senderID, boolean test, String[] columns) {
		this.keyFamilyID = keyFamilyID;
		this.dataFlowID = dataFlowID;
		this.preparationDate = prepDate;
		this.senderID = senderID;
		this.test = test;
		this.columns = columns;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller show up here.
	 */
	public String[] getColumns() {
		return columns;
	}
	public void setColumns(String[] columns) {
		this.columns = columns;
	}
	public String getDataFlowID() {
		return dataFlowID;
	}
	public void setDataFlowID(String dataFlowID) {
		this.dataFlowID = dataFlowID;
	}
	public String getKeyFamilyID() {
		return keyFamilyID;
	}
	public void setKeyFamilyID(String keyFamilyID) {
		this.keyFamilyID = keyFamilyID;
	}
	public String getPreparationDate() {
		return preparationDate;
	}
	public void setPreparationDate(String preparationDate) {
		this.preparationDate = preparationDate;
	}
	public String getSenderID() {
		return senderID;
	}
	public void setSenderID(String senderID) {
		this.senderID = senderID;
	}
	public boolean isTest() {
		return test;
	}
	public void setTest(boolean test) {
		this.test = test;
	}
	public String getNamespacePrefix() {
		return namespacePrefix;
	}
	public void setNamespacePrefix(String namespacePrefix) {
		this.namespacePrefix = namespacePrefix;
	}
	public String getNamespaceUri() {
		return namespaceUri;
	}
	public void setNamespaceUri(String namespaceUri) {
		this.namespaceUri = namespaceUri;
	}

}
