package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.KeyFamilyBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class KeyFamilyRuleSet extends RuleSetBase {
	public KeyFamilyRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	/**
	 * Components creates no object, so dimensions and other components attach directly to this
	 * bean.
	 */
	public void addRuleInstances(Digester digester) {
		digester.addObjectCreate("*/KeyFamily", KeyFamilyBean.class);
		digester.addSetProperties("*/KeyFamily");
		digester.addBeanPropertySetter("*/KeyFamily/Name", "name");
		digester.addBeanPropertySetter("*/KeyFamily/Description", "description");

		digester.addSetNext("*/KeyFamily", "addKeyFamily");
	}
}
