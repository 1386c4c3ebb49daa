package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.CodeBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class CodeRuleSet extends RuleSetBase {
	public CodeRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	public void addRuleInstances(Digester digester) {
		digester.addObjectCreate("*/Code", CodeBean.class);
		digester.addSetProperties("*/Code");
		// Registered after the plain mapping, so a value attribute overwrites id when both are
		// present.
		digester.addSetProperties("*/Code", "value", "id");
		digester.addBeanPropertySetter("*/Code/Description", "description");
		// The enclosing object must provide addItem.
		digester.addSetNext("*/Code", "addItem");
	}
}
