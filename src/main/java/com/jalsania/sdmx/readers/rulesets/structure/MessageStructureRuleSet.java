package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.StructureBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class MessageStructureRuleSet extends RuleSetBase {
	public MessageStructureRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/message";
	}

	public void addRuleInstances(Digester digester) {
		// Without SetNext this bean links to nothing; it serves as the parse result only when
		// pushed first.
		digester.addObjectCreate("*/Structure", StructureBean.class);
	}
}
