package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.CodeListBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class CodeListRuleSet extends RuleSetBase {
	public CodeListRuleSet() {
		// Rules from this set match only elements in the SDMX 2.0 structure namespace.
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	public void addRuleInstances(Digester digester) {
		digester.addObjectCreate("*/CodeList", CodeListBean.class);
		digester.addSetProperties("*/CodeList");
		digester.addBeanPropertySetter("*/CodeList/Name", "name");
		// At the end tag, hands the code list to the enclosing object's addCodelist.
		digester.addSetNext("*/CodeList", "addCodelist");
	}
}
