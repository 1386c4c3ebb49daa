package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.base.TextFormatTypeBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class TextFormatRuleSet extends RuleSetBase {
	public TextFormatRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	public void addRuleInstances(Digester digester) {
		digester.addObjectCreate("*/TextFormat", TextFormatTypeBean.class);
		digester.addSetProperties("*/TextFormat");
		// Any bean that can enclose a TextFormat must offer setTextFormat, or parsing fails at its
		// end tag.
		digester.addSetNext("*/TextFormat", "setTextFormat");
	}
}
