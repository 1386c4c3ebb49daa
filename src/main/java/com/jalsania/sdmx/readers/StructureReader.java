/*
 * Reads an SDMX-ML structure message into a StructureBean by registering Commons Digester rule
 * sets for codelists, concepts, key families, components, text formats and dataflows, then parsing
 * the stream in one pass. printStructure takes the resulting bean and writes its codelists,
 * concept schemes and the first key family's dimensions, measures and attributes to standard
 * output. main chains the two for a file named on the command line, and SDMXCrossReader calls
 * doparseStructure the same way to get the key family it reads data against.
 */
package com.jalsania.sdmx.readers;

import com.jalsania.sdmx.model.structure.AttributeBean;
import com.jalsania.sdmx.model.structure.CodeListBean;
import com.jalsania.sdmx.model.structure.ConceptBean;
import com.jalsania.sdmx.model.structure.ConceptSchemeBean;
import com.jalsania.sdmx.model.structure.CrossSectionalMeasureBean;
import com.jalsania.sdmx.model.structure.DimensionBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.model.structure.StructureBean;
import com.jalsania.sdmx.readers.rulesets.structure.CodeListRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.CodeRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.ComponentsRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.ConceptRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.ConceptSchemeRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.DataflowRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.KeyFamilyRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.MessageStructureRuleSet;
import com.jalsania.sdmx.readers.rulesets.structure.TextFormatRuleSet;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.digester.Digester;

public class StructureReader {

	public StructureReader() {
	}

	/**
	 * A new Digester is built on every call, so calls share no parser state; parse, configuration
	 * and cast failures all leave as Exception.
	 */
	public StructureBean doparseStructure(InputStream is) throws Exception {
		StructureBean root = null;
		Digester digester = new Digester();
		// When namespace aware, Digester matches patterns on element local names, so prefixed
		// elements still hit the rule sets' patterns.
		digester.setNamespaceAware(true);
		// No DTD or schema check is made; only a document that is not well formed stops the parse.
		digester.setValidating(false);
		// do not resolve external entities
		digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Digester passes these features to its parser factory, so they must be set before parse
		// creates the parser.
		digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Where two rule sets register rules on the same pattern, Digester fires their begin
		// actions in registration order and their end actions in reverse, so changing this order
		// can change how objects are created and linked.
		digester.addRuleSet(new MessageStructureRuleSet());

        // Codelist rules
        digester.addRuleSet(new CodeListRuleSet());
        digester.addRuleSet(new CodeRuleSet());
				
		// Concept rules
		digester.addRuleSet(new ConceptSchemeRuleSet());
		digester.addRuleSet(new ConceptRuleSet());
		
		// Keyfamily rules
		digester.addRuleSet(new KeyFamilyRuleSet());
		digester.addRuleSet(new ComponentsRuleSet());
		digester.addRuleSet(new TextFormatRuleSet());

		// Dataflow rules
		digester.addRuleSet(new DataflowRuleSet());

		// Throws ClassCastException if the root object built by the rules is not a StructureBean.
		root = (StructureBean)digester.parse(is);
		return root;
	}
	
	/**
	 * Manual run on the structure file named by the first argument: any failure is printed and
	 * "Finished parsing" is still written.
	 */
	public static void main(String[] arg){
		StructureReader parser = new StructureReader();
		System.out.println("Start parsing...");
		StructureBean reqMsg = null;
		
		try {
            String structureFile = arg[0];
			reqMsg = parser.doparseStructure(new FileInputStream(structureFile));
			// Printing runs inside the try, so its failures are caught and printed as well.
			printStructure(reqMsg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		System.out.println("Finished parsing");
	}
	

	/**
	 * Sections are printed in a fixed order, so a failure in a later one leaves the earlier output
	 * already written.
	 */
	public static void printStructure(StructureBean structure) {
		
		System.out.println("\nCODELITS\n----------------------\n");
		List codelists = structure.getCodelists();
		ListIterator lit = codelists.listIterator();
		while(lit.hasNext()) {
			CodeListBean codelist = (CodeListBean)lit.next();
			System.out.println(codelist.getName());
		}
		
		System.out.println("\nCONCEPTS\n----------------------\n");
		List conceptSchemes = structure.getConcepts();
		ListIterator cit = conceptSchemes.listIterator();
		while(cit.hasNext()) {
			ConceptSchemeBean conScheme = (ConceptSchemeBean)cit.next();
			System.out.println(conScheme.getName());
			List items = conScheme.getItems();
			ListIterator it = items.listIterator();
			while(it.hasNext()) {
				ConceptBean concept = (ConceptBean)it.next();
				System.out.println(concept.getId() + " | " + concept.getName());
			}
		}		
		
		List kfs = structure.getKeyfamilies();
		// Only the first key family is printed; an empty list throws IndexOutOfBoundsException
		// here, after codelists and concepts are out.
		KeyFamilyBean kf = (KeyFamilyBean)kfs.get(0);
		System.out.println("\nKF:" + kf.getName());
		
		System.out.println("\nDIMENSIONS\n----------------------\n");
		// The time dimension is listed apart from the other dimensions and only when set, with an
		// empty codelist column.
		if(kf.getTimeDimension() != null)		
			System.out.println(kf.getTimeDimension().getConceptRef() + " |  | Time");
		List dims = kf.getDimensions();
		ListIterator dit = dims.listIterator();
		while(dit.hasNext()) {
			DimensionBean dim = (DimensionBean)dit.next();
			System.out.println(dim.getConceptRef() + " | " + dim.getCodelist() + " | " + dim.getDimensionType());
		}
	
		System.out.println("\nCROSS SECTIONAL MEASURES\n----------------------\n");
		List crossMs = kf.getCrossSectionalMeasures();
		ListIterator cmit = crossMs.listIterator();
		while(cmit.hasNext()) {
			CrossSectionalMeasureBean measure = (CrossSectionalMeasureBean)cmit.next();
			System.out.println(measure.getConceptRef() + " | " + measure.getMeasureDimension());
		}	
	
		System.out.println("\nATTRIBUTES\n----------------------\n");
		List attrs = kf.getAttributes();
		ListIterator ait = attrs.listIterator();
		while(ait.hasNext()) {
			AttributeBean attribute = (AttributeBean)ait.next();
			System.out.println(attribute.getConceptRef() + " | " + attribute.getAttachmentLevel() + " | " + attribute.getCodelist());
			System.out.println("attached to dataset:" + attribute.getCrossSectionalAttachDataSet());
			System.out.println("attached to group:" + attribute.getCrossSectionalAttachGroup());
		}	

		// test attribute
		AttributeBean seriesAttribute = (AttributeBean) kf.getSeriesAttributes().get(0);
		// The attribute printed here is the first entry of getSeriesAttributes(); an empty list
		// throws IndexOutOfBoundsException just above, after every other section has been printed.
		System.out.println("!!!!" + seriesAttribute.getConceptRef());
	
	}
}
