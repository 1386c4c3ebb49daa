package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.StructureBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class StructureRuleSet extends RuleSetBase {
	public StructureRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/registry";
	}

	public void addRuleInstances(Digester digester) {
		digester.addObjectCreate("*/Structure", StructureBean.class);
		// Unlike the message-namespace rule, this structure is attached to its parent through
		// setStructure.
		digester.addSetNext("*/Structure", "setStructure");
	}
}
