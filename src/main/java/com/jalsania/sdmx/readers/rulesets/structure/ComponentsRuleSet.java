package com.jalsania.sdmx.readers.rulesets.structure;

import com.jalsania.sdmx.model.structure.AttributeBean;
import com.jalsania.sdmx.model.structure.CrossSectionalMeasureBean;
import com.jalsania.sdmx.model.structure.DimensionBean;
import com.jalsania.sdmx.model.structure.GroupBean;
import com.jalsania.sdmx.model.structure.PrimaryMeasureBean;
import com.jalsania.sdmx.model.structure.TimeDimensionBean;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class ComponentsRuleSet extends RuleSetBase {
	public ComponentsRuleSet() {
		this.namespaceURI = "http://www.SDMX.org/resources/SDMXML/schemas/v2_0/structure";
	}

	/**
	 * Components itself creates no object. Each component is filled from its attributes, then
	 * passed to the enclosing bean's matching add method when its end tag closes.
	 */
	public void addRuleInstances(Digester digester) {
		//Dimensions
		digester.addObjectCreate("*/Components/Dimension", DimensionBean.class);
		digester.addSetProperties("*/Components/Dimension");
		digester.addSetNext("*/Components/Dimension", "addDimension");
		//TimeDimension
		digester.addObjectCreate("*/Components/TimeDimension", TimeDimensionBean.class);
		digester.addSetProperties("*/Components/TimeDimension");
		digester.addSetNext("*/Components/TimeDimension", "addTimeDimension");
		//Group
		digester.addObjectCreate("*/Components/Group", GroupBean.class);
		digester.addSetProperties("*/Components/Group");
		// With zero parameters the method receives the element's body text. Each DimensionRef adds
		// one more reference to the group.
		digester.addCallMethod("*/Components/Group/DimensionRef", "addDimensionRef", 0);
		digester.addCallMethod("*/Components/Group/AttachmentConstraintRef", "setAttachmentConstraintRef", 0);
		digester.addSetNext("*/Components/Group", "addGroup");
		//PrimaryMeasure
		digester.addObjectCreate("*/Components/PrimaryMeasure", PrimaryMeasureBean.class);
		digester.addSetProperties("*/Components/PrimaryMeasure");
		digester.addSetNext("*/Components/PrimaryMeasure", "addPrimaryMeasure");
		//CrossSectionalMeasure
		digester.addObjectCreate("*/Components/CrossSectionalMeasure", CrossSectionalMeasureBean.class);
		digester.addSetProperties("*/Components/CrossSectionalMeasure");
		digester.addSetNext("*/Components/CrossSectionalMeasure", "addCrossSectionalMeasure");
		//Attribute
		digester.addObjectCreate("*/Components/Attribute", AttributeBean.class);
		digester.addSetProperties("*/Components/Attribute");
		// Called on the attribute bean, since it is still on top of the stack while its children
		// are read.
		digester.addCallMethod("*/Components/Attribute/AttachmentGroup", "setAttachmentGroup", 0);
		digester.addCallMethod("*/Components/Attribute/AttachmentMeasure", "setAttachmentMeasure", 0);
		digester.addSetNext("*/Components/Attribute", "addAttribute");
	}
}
