package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.ConceptSchemeBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class ConceptSchemeRuleSet extends RuleSetBase {
	public ConceptSchemeRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	public void addRuleInstances(Digester digester) {
		// Concept elements inside a ConceptScheme are added to this bean, the object just under
		// them on the stack.
		digester.addObjectCreate("*/ConceptScheme", ConceptSchemeBean.class);
		digester.addSetProperties("*/ConceptScheme");
		digester.addBeanPropertySetter("*/ConceptScheme/Name", "name");
		digester.addSetNext("*/ConceptScheme", "addConceptScheme");
	}
}
