package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.ConceptBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class ConceptRuleSet extends RuleSetBase {
	public ConceptRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	public void addRuleInstances(Digester digester) {
		digester.addObjectCreate("*/Concept", ConceptBean.class);
		digester.addSetProperties("*/Concept");
		// Runs after the plain mapping, so the value attribute, if present, overrides id.
		digester.addSetProperties("*/Concept", "value", "id");
		digester.addBeanPropertySetter("*/Concept/Name", "name");
		digester.addBeanPropertySetter("*/Concept/Description", "description");
		// Whatever object encloses a Concept must provide addItem taking it.
		digester.addSetNext("*/Concept", "addItem");
	}
}
