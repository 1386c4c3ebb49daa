/*
 * Builds the message Header element from run parameters: ID holding the dataflow id, Test,
 * Prepared holding the preparation date, and Sender carrying an id attribute, in that child order,
 * all in the unprefixed message namespace.
 */
package com.jalsania.sdmx.writers;

import com.jalsania.sdmx.util.InputParams;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.Namespace;

public class WriterUtils {

	private static final Namespace rootNs = Namespace.getNamespace("http://www.SDMX.org/resources/SDMXML/schemas/v2_0/message");
	
	public static Element crateHeader(InputParams params) {

		final Element header = new Element("Header",rootNs);
		// creating id
		final Element id = new Element("ID", rootNs);
		id.setText(params.getDataFlowID());
		header.addContent(id);
		// creating test element
		final Element test = new Element("Test",rootNs);
		// String.valueOf turns the flag into the text true or false.
		test.setText(String.valueOf(params.isTest()));
		header.addContent(test);
		// creating preparation date
		final Element preparationDate = new Element("Prepared", rootNs);
		preparationDate.setText(params.getPreparationDate());
		header.addContent(preparationDate);
		// creating senderID
		final Element senderID = new Element("Sender", rootNs);
		// The id attribute has no namespace, unlike the elements around it.
		senderID.setAttribute(new Attribute("id", params.getSenderID()));
		header.addContent(senderID);

		return header;

	}
}
