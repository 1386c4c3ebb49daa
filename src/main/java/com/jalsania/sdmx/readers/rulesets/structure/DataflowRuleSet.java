package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.DataflowBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class DataflowRuleSet extends RuleSetBase {
	public DataflowRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	public void addRuleInstances(Digester digester) {
		digester.addObjectCreate("*/Dataflow", DataflowBean.class);
		digester.addSetProperties("*/Dataflow");
		digester.addBeanPropertySetter("*/Dataflow/Name", "name");
		// On the end tag, passes the dataflow to the enclosing object's addDataflow, which that
		// object must define.
		digester.addSetNext("*/Dataflow", "addDataflow");
	}
}
