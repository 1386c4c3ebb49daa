/*
 * Renders the first key family of a StructureBean as an RTF report through iText's RtfWriter2. The
 * report has a title block with ID, name and version, then bordered tables for dimensions,
 * measures, attributes and groups. A page break follows, then a concept table sorted by id, and
 * optionally a section of code list tables. createKeyFamilyReport is the only public entry point
 * and calls each private make...Table method in turn; most of them rebuild the id-to-concept map
 * from getAllConcepts so a component's conceptRef resolves to a name and text format. Where a
 * lookup fails, the cell shows "Undefined" in red, and the cross-sectional flag adds an
 * assignment-level column built from the component's attach flags.
 */
package com.jalsania.sdmx.report;

import com.jalsania.sdmx.model.base.ComponentBean;
import com.jalsania.sdmx.model.structure.AttributeBean;
import com.jalsania.sdmx.model.structure.CodeBean;
import com.jalsania.sdmx.model.structure.CodeListBean;
import com.jalsania.sdmx.model.structure.ConceptBean;
import com.jalsania.sdmx.model.structure.ConceptSchemeBean;
import com.jalsania.sdmx.model.structure.CrossSectionalMeasureBean;
import com.jalsania.sdmx.model.structure.DimensionBean;
import com.jalsania.sdmx.model.structure.GroupBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.model.structure.PrimaryMeasureBean;
import com.jalsania.sdmx.model.structure.StructureBean;
import com.jalsania.sdmx.model.structure.TimeDimensionBean;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.field.RtfPageNumber;
import com.lowagie.text.rtf.field.RtfTotalPageNumber;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooter;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooterGroup;
import com.lowagie.text.rtf.style.RtfFont;

import java.awt.Color;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only the structure to report on and the fonts; the iText Document is created anew inside
 * each createKeyFamilyReport call, so one instance can write several reports one after another.
 */
public class KeyFamilyReporter {   
    /**
     * Source of key families, concept schemes and code lists; only element 0 of getKeyfamilies()
     * is ever reported, and each table method fetches it again rather than sharing one reference.
     */
    private StructureBean structureBean;
    private RtfFont bodyTextFont = new RtfFont("Arial", 10, Font.NORMAL, Color.BLACK);
    /**
     * Same face and size as the body font but red, used in table cells whose concept, text format
     * or codelist could not be resolved, so gaps in the structure stand out in the printed report.
     */
    private RtfFont warningTextFont = new RtfFont("Arial", 10, Font.NORMAL, Color.RED);
    /**
     * Used for the row at the top of each structure table and each code list table that spans its
     * full width.
     */
    private RtfFont tableHeader1Font = new RtfFont("Arial", 12, Font.BOLD, Color.BLACK);
    /**
     * Used for column header rows, group id rows and the label cells of the code list tables.
     */
    private RtfFont tableHeader2Font = new RtfFont("Arial", 10, Font.BOLD, Color.BLACK);
    /**
     * heading1 marks the section headings (document title, Concepts, Code Lists); heading2 is used
     * for the "ID: ", "Name: " and "Version: " labels.
     */
    private RtfFont heading1 = new RtfFont("Arial", 14, Font.BOLD, Color.BLACK);
    private RtfFont heading2 = new RtfFont("Arial", 12, Font.BOLD, Color.BLACK);
    /**
     * Placeholder text printed wherever a concept name, text format, codelist or version is
     * missing.
     */
    private static final String UNDEFINDED_STR = "Undefined";
    
    /**
     * The structure is stored as given and nothing is read from it here, so a null structure only
     * fails once a report is created.
     */
    public KeyFamilyReporter(StructureBean structure) {
       structureBean = structure; 
    }    
    
    /**
     * Flattens the items of every concept scheme into one map keyed by concept id, so components
     * can resolve their conceptRef by plain id. Schemes are walked in list order and a later
     * concept with an id already seen replaces the earlier one; for example two schemes that both
     * define FREQ leave the second scheme's FREQ in the map. getConcepts() must return a non-null
     * list, and each call also prints scheme names and concept ids to standard output.
     */
    private Map getAllConcepts() {
         Map allConcepts = new HashMap();
        List conceptSchemes = structureBean.getConcepts();
        ListIterator cit = conceptSchemes.listIterator();
        while (cit.hasNext()) {
            ConceptSchemeBean conScheme = (ConceptSchemeBean) cit.next();
            System.out.println(conScheme.getName());
            List items = conScheme.getItems();
            ListIterator it  = items.listIterator();
            while (it.hasNext()) {
                ConceptBean concept = (ConceptBean) it.next();
                System.out.println("ALL :"+concept.getId());
                allConcepts.put(concept.getId(), concept);
            }
        }
        
        return allConcepts;
    }
    
    
    /**
     * Writes the whole report to out in a fixed order: title block, the four structure tables,
     * concepts on a new page, then the optional code lists. isCrossSectional switches the
     * dimension and attribute tables to their cross-sectional layout, and includeCodeLists adds
     * the code list section. Exceptions from the model or from iText propagate unchanged to the
     * caller.
     */
    public void createKeyFamilyReport(boolean isCrossSectional, boolean includeCodeLists, OutputStream out) throws Exception {  
        
        Document doc = new Document();
        try {
            // getInstance registers the RTF writer with doc, so it has to happen before open() and
            // before any add(); content added earlier would not reach out.
            RtfWriter2.getInstance(doc, out);           
            doc.open();            
            Paragraph heading1Par = new Paragraph("Data Structure Definition", heading1);  
            heading1Par.setSpacingAfter(12f);                       
            doc.add(heading1Par);      
            
            // Only the first key family is reported; an empty key family list makes get(0) throw
            // IndexOutOfBoundsException after the main heading was already added.
            KeyFamilyBean kf = (KeyFamilyBean) structureBean.getKeyfamilies().get(0);
            Chunk kfIDLabel = new Chunk("ID: ", heading2);
            Chunk kfIDValue = new Chunk(kf.getId(), bodyTextFont);
            Paragraph kfIDPar = new Paragraph();
            kfIDPar.add(kfIDLabel);
            kfIDPar.add(kfIDValue);
            // Six points above and below separate the ID, Name and Version lines from each other,
            // while the main heading has twelve points after it.
            kfIDPar.setSpacingAfter(6);
            kfIDPar.setSpacingBefore(6);
            doc.add(kfIDPar);
            Chunk kfNameLabel = new Chunk("Name: ", heading2);
            Chunk kfNameValue = new Chunk(kf.getName(), bodyTextFont);
            Paragraph kfNamePar = new Paragraph();
            kfNamePar.add(kfNameLabel);
            kfNamePar.add(kfNameValue);
            kfNamePar.setSpacingAfter(6);
            kfNamePar.setSpacingBefore(6);
            doc.add(kfNamePar);
            Chunk kfVersionLabel = new Chunk("Version: ", heading2);
            Chunk kfVersionValue;
            // A missing version prints "Undefined" in the normal body font, unlike the table
            // cells, which show the same placeholder in the red warning font.
            if (kf.getVersion() != null)
                kfVersionValue = new Chunk(kf.getVersion(), bodyTextFont);
            else
                kfVersionValue = new Chunk(UNDEFINDED_STR, bodyTextFont);
            Paragraph kfVersionPar = new Paragraph();
            kfVersionPar.add(kfVersionLabel);
            kfVersionPar.add(kfVersionValue);
            kfVersionPar.setSpacingAfter(6);
            kfVersionPar.setSpacingBefore(6);
            doc.add(kfVersionPar);

            // Each table is fully built by its make method before being added, and they appear in
            // this order: dimensions, measures, attributes, groups.
            Table dimTable = makeDimensionTable(isCrossSectional);
            doc.add(dimTable);
            Table msrTable = makeMeasuresTable();
            doc.add(msrTable);
            Table attrTable = makeAttributesTable(isCrossSectional);
            doc.add(attrTable);
            Table groupTable = makeGroupsTable();
            doc.add(groupTable); 
            
            // Concepts start on a new page; the table lists every concept from every scheme, not
            // only those the key family references.
            doc.newPage();
            heading1Par = new Paragraph("Concepts", heading1);
            doc.add(heading1Par);
            Table conTable = makeConceptsTable();
            doc.add(conTable);
            
            // All code list tables follow one page break and appear in the order of
            // getCodelists(); every code list in the structure is included, referenced or not. A
            // null or empty list leaves the "Code Lists" heading with no tables after it.
            if (includeCodeLists) {
                doc.newPage();
                heading1Par = new Paragraph("Code Lists", heading1);
                doc.add(heading1Par);
                
                List codelists = structureBean.getCodelists();      
                if (codelists != null && !codelists.isEmpty()) {
                    ListIterator lit = codelists.listIterator();
                    while (lit.hasNext()) {
                        CodeListBean codelist = (CodeListBean) lit.next();      
                        Table cdlistTable = makeCodeListTable(codelist);
                        doc.add(cdlistTable);                
                    }
                }
            }
            // Header and footer are attached after the body content but while the document is
            // still open, before close(); the header repeats the key family name.
            addRTFHeader(doc, kf.getName());
            addRTFFooter(doc);
        doc.close();
        } catch (Exception e) {
            throw e;
        }  
    } 
    
    /**
     * Builds the dimension table: a full-width title row, a column header row, the time dimension
     * if present, then each entry of getDimensions() in list order. Each row holds order,
     * conceptRef, type, the resolved concept name and a codelist or text format, and the
     * cross-sectional layout adds a sixth column of assignment levels. getDimensions() must not
     * return null, since it is iterated without a check.
     */
    private Table makeDimensionTable(boolean isCrossSectional) throws Exception {
        // Serves only as a border template: createRtfCell copies its border widths into each cell,
        // so the 1x1 size has no effect on the cell size.
        Rectangle tableBorder = new Rectangle(1.0f, 1.0f);
        tableBorder.setBorderWidthLeft(1f);
        tableBorder.setBorderWidthBottom(1f);
        tableBorder.setBorderWidthRight(1f);
        tableBorder.setBorderWidthTop(1f);          
        KeyFamilyBean kf = (KeyFamilyBean) structureBean.getKeyfamilies().get(0);            
        TimeDimensionBean timeDim = kf.getTimeDimension();
        System.out.println("TIME DIM: "+timeDim);
        Map concepts = getAllConcepts();   
        
        // Relative column widths: the five-column array sums to 9.9, so ORDER gets about 0.4/9.9,
        // roughly 4% of the table, and CONCEPT NAME about 35%. The cross-sectional array also sums
        // to 9.9 over six entries, and each array's length must equal the column count it is used
        // with.
        float[] dimTableWidthsCross = {0.4f,1.5f,1.5f,2.5f,2.5f,1.5f};
        float[] dimTableWidths = {0.4f,2f,1.5f,3.5f,2.5f};
        int numberOfCols = 0;
        // numberOfCols drives the column count, the title colspan and the choice of width array,
        // keeping all three in step.
        if (isCrossSectional)
            numberOfCols = 6;
        else
            numberOfCols = 5;

        try {   
            
            Table dimTable = new Table(numberOfCols);
            dimTable.setPadding(5);
            dimTable.setSpacing(0);
            // 100 means the full available page width; setTableFitsPage asks iText to avoid
            // splitting the table across a page break.
            dimTable.setWidth(100);
            dimTable.setTableFitsPage(true);
            if (isCrossSectional)
                dimTable.setWidths(dimTableWidthsCross);
            else
                dimTable.setWidths(dimTableWidths);
            //headers
            Cell dimCell = createRtfCell("DIMENSIONS", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader1Font, 5f, tableBorder);
            // The title cell spans every column, so the next cell added starts the header row.
            dimCell.setColspan(numberOfCols);
            dimTable.addCell(dimCell);
            
            // Table places each added cell in the next free position, so the order of addCell
            // calls defines the columns; one cell too many or too few in a row shifts every later
            // row.
            dimCell = createRtfCell("ORDER", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            dimTable.addCell(dimCell);
            dimCell = createRtfCell("CONCEPT ID", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            dimTable.addCell(dimCell);
            dimCell = createRtfCell("TYPE", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            dimTable.addCell(dimCell);
            dimCell = createRtfCell("CONCEPT NAME", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            dimTable.addCell(dimCell);
            dimCell = createRtfCell("CODELIST / FORMAT", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            dimTable.addCell(dimCell);  
            // The sixth header cell exists only in the cross-sectional layout, matching the sixth
            // width entry.
            if (isCrossSectional) {
                dimCell = createRtfCell("ASSIGNMENT LEVEL", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
                dimTable.addCell(dimCell);
            } 
            //time dimension
            if (timeDim != null) {
                // The time dimension is always written first with order "1", whatever its position
                // in the structure, and its TYPE column is the fixed text "Time Dimension".
                dimCell = createRtfCell("1", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell);
                dimCell = createRtfCell(timeDim.getConceptRef(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell);
                dimCell = createRtfCell("Time Dimension", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell);
                // The lookup uses the exact conceptRef string; a missing concept gives a red
                // "Undefined" in the name column.
                ConceptBean concept = (ConceptBean) concepts.get(timeDim.getConceptRef());
                dimCell = createRtfCell(concept != null ? concept.getName() : UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, concept != null ? bodyTextFont : warningTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell);
                
                // The time dimension row takes its format only from the concept's text format and
                // never shows a codelist, unlike the other dimension rows.
                if (concept != null && concept.getTextFormat() != null)
                    dimCell = createRtfCell(concept.getTextFormat().getTextType(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                else
                    dimCell = createRtfCell(UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, warningTextFont, 5f, tableBorder);
                
                dimTable.addCell(dimCell);
                
                if (isCrossSectional) {
                    // Only attach flags equal to "true" become words, so with no such flag this
                    // cell is empty.
                    dimCell = createRtfCell(getCrossComponentAssignments(timeDim).toString(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                    dimTable.addCell(dimCell);
                }
            }
            //other dimensions
            int dimCount = (timeDim != null) ? 1 : 0;
            List dims = kf.getDimensions();
            ListIterator dit = dims.listIterator();
            while (dit.hasNext()) {
                // Incremented before use, so the first non-time dimension follows the time
                // dimension's 1, or is 1 when there is no time dimension.
                dimCount++;
                DimensionBean dim = (DimensionBean) dit.next();
                
                // With a time dimension and two further dimensions the ORDER column reads 1, 2, 3;
                // without one it reads 1, 2.
                dimCell = createRtfCell(dimCount+"", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell);
                dimCell = createRtfCell(dim.getConceptRef(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell);
                // getDimensionType() is printed as given, without a fallback.
                dimCell = createRtfCell(dim.getDimensionType(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell); 
                ConceptBean concept = (ConceptBean) concepts.get(dim.getConceptRef());
                // Besides the red cell, a missing concept is reported on standard output with the
                // dimension id.
                if (concept == null) {System.out.println("concept for dimension "+dim.getId()+" not found");}
                dimCell = createRtfCell(concept != null ? concept.getName() : UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, concept != null ? bodyTextFont : warningTextFont, 5f, tableBorder);
                dimTable.addCell(dimCell); 
                String codelistOrFormat = ""; 
                // Precedence for this column: a non-empty codelist id first, otherwise the
                // concept's text type, otherwise a red "Undefined". A dimension whose codelist is
                // "" is treated like one with none, so a concept with a text format shows its text
                // type.
                if (dim.getCodelist() != null && !dim.getCodelist().equals("")) {
                    codelistOrFormat = dim.getCodelist();
                    dimCell = createRtfCell(codelistOrFormat, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                } else if  (concept != null && concept.getTextFormat() != null) {
                    codelistOrFormat = concept.getTextFormat().getTextType();
                    dimCell = createRtfCell(codelistOrFormat, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                } else {
                    codelistOrFormat = UNDEFINDED_STR;
                    dimCell = createRtfCell(codelistOrFormat, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, warningTextFont, 5f, tableBorder);
                }
                dimTable.addCell(dimCell); 
                if (isCrossSectional) {
                    // Dimensions get only the level words here; the group and measure lists in
                    // parentheses are added only for AttributeBean components.
                    dimCell = createRtfCell(getCrossComponentAssignments(dim).toString(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                    dimTable.addCell(dimCell);
                }
            } 
           
            return dimTable;
        } catch (Exception e) {
            throw e;
        }         
    }
    
    /**
     * Builds the measures table: four columns, a title row, a header row, then each
     * cross-sectional measure in list order and finally the primary measure. Each row shows
     * conceptRef, the resolved concept name, the text type and a fixed TYPE label. A null or empty
     * cross-sectional list and a null primary measure are both accepted and simply add no rows.
     */
    private Table makeMeasuresTable() throws Exception {
        Rectangle tableBorder = new Rectangle(1.0f, 1.0f);
        tableBorder.setBorderWidthLeft(1f);
        tableBorder.setBorderWidthBottom(1f);
        tableBorder.setBorderWidthRight(1f);
        tableBorder.setBorderWidthTop(1f);
        KeyFamilyBean kf = (KeyFamilyBean) structureBean.getKeyfamilies().get(0);  
        Map concepts = getAllConcepts();
        // The widths sum to 10, giving 20%, 30%, 20% and 30% of the table.
        float[] msrTableWidths = {2f,3f,2f,3f};
        
        try {
            Table msrTable = new Table(4);
            msrTable.setPadding(5);
            msrTable.setSpacing(0);
            msrTable.setWidth(100);
            msrTable.setWidths(msrTableWidths);
            msrTable.setTableFitsPage(true); 
            
            Cell msrCell = createRtfCell("MEASURES", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader1Font, 5f, tableBorder);
            msrCell.setColspan(4);
            msrTable.addCell(msrCell);
            msrCell = createRtfCell("CONCEPT ID", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            msrTable.addCell(msrCell);
            msrCell = createRtfCell("CONCEPT NAME", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            msrTable.addCell(msrCell);
            msrCell = createRtfCell("FORMAT", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            msrTable.addCell(msrCell);
            msrCell = createRtfCell("TYPE", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            msrTable.addCell(msrCell);
            //cross sectional measures
            List crossMeasures = kf.getCrossSectionalMeasures();
            // Checked for null and empty, unlike the dimension and attribute lists, which are
            // iterated directly.
            if (crossMeasures != null && !crossMeasures.isEmpty()) {
                ListIterator mit = crossMeasures.listIterator();                
                while (mit.hasNext()) {
                    CrossSectionalMeasureBean msr = (CrossSectionalMeasureBean) mit.next();
                    msrCell = createRtfCell(msr.getConceptRef(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                    msrTable.addCell(msrCell);
                    ConceptBean concept = (ConceptBean) concepts.get(msr.getConceptRef());
                    msrCell = createRtfCell(concept != null ? concept.getName() : UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, concept != null ? bodyTextFont : warningTextFont, 5f, tableBorder);
                    msrTable.addCell(msrCell);
                    // Measures never show a codelist; FORMAT comes only from the concept's text
                    // format.
                    if (concept != null && concept.getTextFormat() != null)
                        msrCell = createRtfCell(concept.getTextFormat().getTextType(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                    else
                        msrCell = createRtfCell(UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, warningTextFont, 5f, tableBorder);
                    
                    msrTable.addCell(msrCell);
                    msrCell = createRtfCell("Cross Sectional Measure", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                    msrTable.addCell(msrCell);
                }
            }    
            
            // Added after the cross-sectional measures, so the primary measure, when present, is
            // the last row of the table.
            PrimaryMeasureBean primaryMeasure = kf.getPrimaryMeasure();
            if (primaryMeasure != null) {
                msrCell = createRtfCell(primaryMeasure.getConceptRef(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                msrTable.addCell(msrCell);
                ConceptBean concept = (ConceptBean) concepts.get(primaryMeasure.getConceptRef());
                msrCell = createRtfCell(concept != null ? concept.getName() : UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, concept != null ? bodyTextFont : warningTextFont, 5f, tableBorder);
                msrTable.addCell(msrCell);
                if (concept != null && concept.getTextFormat() != null)
                    msrCell = createRtfCell(concept.getTextFormat().getTextType(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                else
                    msrCell = createRtfCell(UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, warningTextFont, 5f, tableBorder);
                msrTable.addCell(msrCell);
                msrCell = createRtfCell("Primary Measure", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                msrTable.addCell(msrCell);
            }    
            return msrTable;  
        } catch (Exception e) {
            throw e;
        }         
    } 

    /**
     * Builds the attributes table with five columns: concept id, concept name, codelist or format,
     * assignment level and a one-letter status. In the normal layout the assignment level is the
     * attribute's own attachment level; in the cross-sectional one it comes from the attach flags
     * with attachment groups and measures. getAttributes() must not return null.
     */
    private Table makeAttributesTable(boolean isCrossSectional) throws Exception {
        Rectangle tableBorder = new Rectangle(1.0f, 1.0f);
        tableBorder.setBorderWidthLeft(1f);
        tableBorder.setBorderWidthBottom(1f);
        tableBorder.setBorderWidthRight(1f);
        tableBorder.setBorderWidthTop(1f);         
        KeyFamilyBean kf = (KeyFamilyBean) structureBean.getKeyfamilies().get(0);  
        Map concepts = getAllConcepts();
        // The widths sum to 10, so the status column gets 5% and CONCEPT NAME and ASSIGNMENT LEVEL
        // 30% each.
        float[] attrTableWidths = {2f,3f,1.5f,3f,0.5f};
        
        try {
            Table attrTable = new Table(5);
            attrTable.setPadding(5);
            attrTable.setSpacing(0);
            attrTable.setWidth(100);
            attrTable.setWidths(attrTableWidths);
            attrTable.setTableFitsPage(true); 
            
            Cell attrCell = createRtfCell("ATTRIBUTES", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader1Font, 5f, tableBorder);
            attrCell.setColspan(5);
            attrTable.addCell(attrCell);
            attrCell = createRtfCell("CONCEPT ID", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            attrTable.addCell(attrCell);
            attrCell = createRtfCell("CONCEPT NAME", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            attrTable.addCell(attrCell);
            attrCell = createRtfCell("CODELIST / FORMAT", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            attrTable.addCell(attrCell);
            attrCell = createRtfCell("ASSIGNMENT LEVEL", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            attrTable.addCell(attrCell);
            attrCell = createRtfCell("C, M", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader2Font, 5f, tableBorder);
            attrTable.addCell(attrCell);   
            
            List attributes = kf.getAttributes();
            ListIterator ait = attributes.listIterator();                
            while (ait.hasNext()) {
                AttributeBean attr = (AttributeBean) ait.next();
                attrCell = createRtfCell(attr.getConceptRef(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                attrTable.addCell(attrCell);          
                ConceptBean concept = (ConceptBean) concepts.get(attr.getConceptRef());
                attrCell = createRtfCell(concept != null ? concept.getName() : UNDEFINDED_STR, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, concept != null ? bodyTextFont : warningTextFont, 5f, tableBorder);
                attrTable.addCell(attrCell);           

                String codelistOrFormat = ""; 
                // Same precedence as for dimensions: non-empty codelist, then the concept's text
                // type, then a red "Undefined".
                if (attr.getCodelist() != null && !attr.getCodelist().equals("")) {
                    codelistOrFormat = attr.getCodelist();
                    attrCell = createRtfCell(codelistOrFormat, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                } else if  (concept != null && concept.getTextFormat() != null) {
                    codelistOrFormat = concept.getTextFormat().getTextType();
                    attrCell = createRtfCell(codelistOrFormat, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                } else {
                    codelistOrFormat = UNDEFINDED_STR;
                    attrCell = createRtfCell(codelistOrFormat, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, warningTextFont, 5f, tableBorder);
                }
                attrTable.addCell(attrCell);             
                // The table keeps five columns in both layouts; only the content of this cell
                // changes.
                if (!isCrossSectional) {
                    attrCell = createRtfCell(attr.getAttachmentLevel(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                } else {
                    // For an attribute with group and observation flags "true", attachment groups
                    // [G1] and measures [M1, M2], the traced cell text is "Group (G1 )Observation
                    // (M1 M2 )".
                    attrCell = createRtfCell(getCrossComponentAssignments(attr).toString(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                }
                attrTable.addCell(attrCell);    
                
                // Takes the first letter of the assignment status and upper-cases it, so
                // "Mandatory" gives "M" and "Conditional" gives "C"; the status must be non-null
                // and non-empty because substring(0,1) is taken without a check.
                attrCell = createRtfCell(attr.getAssignmentStatus().substring(0,1).toUpperCase(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                attrTable.addCell(attrCell);                 
            }
            return attrTable;  
        } catch (Exception e) {
            throw e;
        }         
    }    
    
    /**
     * Builds the groups table with two columns and no column header row: each group adds a bold
     * row spanning both columns with its id, then one "Dimension Ref." row per referenced
     * dimension. A group with two refs therefore adds three rows. A null or empty group list
     * leaves only the title row, while getDimensionRefs() must be non-null and hold Strings.
     */
    private Table makeGroupsTable() throws Exception {
        Rectangle tableBorder = new Rectangle(1.0f, 1.0f);
        tableBorder.setBorderWidthLeft(1f);
        tableBorder.setBorderWidthBottom(1f);
        tableBorder.setBorderWidthRight(1f);
        tableBorder.setBorderWidthTop(1f);  
        // Label column 20%, reference column 80%.
        float[] grpTableWidths = {2f,8f};
        
        try {           
            Table grpTable = new Table(2);
            grpTable.setPadding(5);
            grpTable.setSpacing(0);
            grpTable.setWidth(100);
            grpTable.setWidths(grpTableWidths);
            grpTable.setTableFitsPage(true);
            
            Cell grpCell = createRtfCell("GROUPS", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader1Font, 5f, tableBorder);
            grpCell.setColspan(2);
            grpTable.addCell(grpCell);  
            
            //groups
            KeyFamilyBean kf = (KeyFamilyBean) structureBean.getKeyfamilies().get(0);
            List groups = kf.getGroups();
            if (groups != null && !groups.isEmpty()) {
                ListIterator git = groups.listIterator();
                while (git.hasNext()) {
                    GroupBean group = (GroupBean) git.next();
                    grpCell = createRtfCell(group.getId(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
                    grpCell.setColspan(2);
                    grpTable.addCell(grpCell);
                    List dimRefs = group.getDimensionRefs();
                    ListIterator dit = dimRefs.listIterator();
                    while (dit.hasNext()) {
                        String dimRef = (String)dit.next();
                        grpCell = createRtfCell("Dimension Ref.", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                        grpTable.addCell(grpCell);
                        grpCell = createRtfCell(dimRef, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                        grpTable.addCell(grpCell);                        
                    }                    
                }
            }             
            return grpTable;  
        } catch (Exception e) {
            throw e;
        } 
    }
    
    /**
     * Builds the concepts table: a plain ID, NAME, DESCRIPTION header row with no title row, then
     * every concept from getAllConcepts in ascending id order. setTableFitsPage is not called
     * here, so a long list can run over several pages.
     */
    private Table makeConceptsTable() throws Exception {
        Rectangle tableBorder = new Rectangle(1.0f, 1.0f);
        tableBorder.setBorderWidthLeft(1f);
        tableBorder.setBorderWidthBottom(1f);
        tableBorder.setBorderWidthRight(1f);
        tableBorder.setBorderWidthTop(1f);  
        Map concepts = getAllConcepts();
        float[] conceptsTableWidths = {3f,2f,5f};
        
        try {
            Table conTable = new Table(3); 
            conTable.setPadding(5);
            conTable.setSpacing(0);
            conTable.setWidth(100);
            conTable.setWidths(conceptsTableWidths);
            
            Cell conCell = createRtfCell("ID", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
            conTable.addCell(conCell);
            conCell = createRtfCell("NAME", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
            conTable.addCell(conCell);   
            conCell = createRtfCell("DESCRIPTION", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
            conTable.addCell(conCell);                 
            
            // The TreeMap copy orders ids by String natural order, so "AREA" comes before "FREQ"
            // and upper-case letters before lower-case ones; a null concept id, accepted by the
            // HashMap, would make this copy throw NullPointerException.
            TreeMap sortedConceptsMap = new TreeMap(concepts); 
            Iterator cit = sortedConceptsMap.keySet().iterator();   
            while (cit.hasNext()) {
                String conId = (String) cit.next();                
                // Read from the unsorted map; both maps hold the same entries, so only the
                // iteration order comes from the TreeMap.
                ConceptBean concept = (ConceptBean)concepts.get(conId);
                conCell = createRtfCell(concept.getId(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                conTable.addCell(conCell);
                conCell = createRtfCell(concept.getName(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                conTable.addCell(conCell);                
                conCell = createRtfCell(concept.getDescription(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                conTable.addCell(conCell);  
            }   
            return conTable;  
        } catch (Exception e) {
            throw e;
        }         
    }
    
    /**
     * Builds one table per code list: a title row with its id, AGENCY and VERSION rows, a CODE and
     * DESCRIPTION header row, then one row per code with id and description.
     */
    private Table makeCodeListTable(CodeListBean codelist) throws Exception {
        Rectangle tableBorder = new Rectangle(1.0f, 1.0f);
        tableBorder.setBorderWidthLeft(1f);
        tableBorder.setBorderWidthBottom(1f);
        tableBorder.setBorderWidthRight(1f);
        tableBorder.setBorderWidthTop(1f);  
        // Code column 30%, description column 70%.
        float[] clTableWidths = {3f,7f};
        
        try {
            Table clTable = new Table(2);
            clTable.setPadding(5);
            clTable.setSpacing(0);
            clTable.setWidth(100);
            clTable.setWidths(clTableWidths);       
            
            Cell clCell = createRtfCell(codelist.getId(), Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, tableHeader1Font, 5f, tableBorder);
            clCell.setColspan(2);
            clTable.addCell(clCell);
            
            clCell = createRtfCell("AGENCY:", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
            clTable.addCell(clCell);
            clCell = createRtfCell(codelist.getAgencyID(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
            clTable.addCell(clCell);
            clCell = createRtfCell("VERSION:", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
            clTable.addCell(clCell);
            clCell = createRtfCell(codelist.getVersion(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
            clTable.addCell(clCell);   
            
            clCell = createRtfCell("CODE", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
            clTable.addCell(clCell);
            clCell = createRtfCell("DESCRIPTION", Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, tableHeader2Font, 5f, tableBorder);
            clTable.addCell(clCell);  
            

            List codes = codelist.getItems();
            // Collections.sort reorders the list returned by getItems() in place, so that list
            // must be modifiable; codes then appear in CodeBeanComparator order.
            Collections.sort(codes, new CodeBeanComparator());
            ListIterator cit = codes.listIterator();
            while (cit.hasNext()) {
                CodeBean codeBean = (CodeBean)cit.next();
                clCell = createRtfCell(codeBean.getId(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                clTable.addCell(clCell);          
                clCell = createRtfCell(codeBean.getDescription(), Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, bodyTextFont, 5f, tableBorder);
                clTable.addCell(clCell);          
            }    
            return clTable;  
        } catch (Exception e) {
            throw e;
        }          
    }    
    
    /**
     * Wraps text in a Paragraph with the given font and alignment, then in a Cell that gets the
     * vertical and horizontal alignment and the border settings of borders. Callers pass a
     * bordered 1x1 template for body tables and a zero-width one for header and footer cells.
     */
    private Cell createRtfCell(String text, int vAlignment, int hAlignment, Font font, float padding, Rectangle borders) throws BadElementException  {  
        try {
            Paragraph p = new Paragraph(text, font);
            p.setAlignment(hAlignment);
            Cell cell = new Cell(p);
            cell.setVerticalAlignment(vAlignment);
            cell.setHorizontalAlignment(hAlignment);
            // cloneNonPositionParameters copies border widths and colours but not the rectangle's
            // coordinates, which is why a tiny template rectangle is enough.
            cell.cloneNonPositionParameters(borders);
            // With border padding off, the border width is not added to the cell's padding.
            cell.setUseBorderPadding(false);  
            return cell;  
        } catch (BadElementException e) {
            throw e;
        }
    }
    
    /**
     * Builds the assignment-level text from the four cross-sectional attach flags, appended in the
     * fixed order Dataset, Group, Section, Observation, each word followed by a space. A flag
     * counts only when it equals "true" exactly, so null, "false" or "TRUE" are skipped. For
     * attributes, Group is followed by the attachment groups and Observation by the attachment
     * measures in parentheses, and with no true flag the buffer stays empty.
     */
    private StringBuffer getCrossComponentAssignments(ComponentBean comp) {
        StringBuffer assignmentLevels = new StringBuffer();
        String attachDS = comp.getCrossSectionalAttachDataSet();
        String attachG = comp.getCrossSectionalAttachGroup();
        String attachS = comp.getCrossSectionalAttachSection();
        String attachO = comp.getCrossSectionalAttachObservation();
        
        // Prints the raw flags to standard output in the order dataset, group, observation,
        // section.
        System.out.println(attachDS+ attachG+ attachO+ attachS);
        if (attachDS != null && attachDS.equals("true")) {
            assignmentLevels.append("Dataset ");
        }
        if (attachG != null && attachG.equals("true")) {
            assignmentLevels.append("Group ");
            if (comp instanceof AttributeBean) {
                assignmentLevels.append(getAttachementGroupsString((AttributeBean) comp));
            }
        }
        if (attachS != null && attachS.equals("true")) {
            assignmentLevels.append("Section ");
        }  
        if (attachO != null && attachO.equals("true")) {
            assignmentLevels.append("Observation ");
            if (comp instanceof AttributeBean) {
                assignmentLevels.append(getAttachementMeasuresString((AttributeBean) comp));
            }
        }    
        System.out.println("assignmentLevel = "+assignmentLevels.toString());
        return assignmentLevels;
    }
    
    
    /**
     * Returns "" for a null attachment group list, "()" for an empty one, and "(A B )" for ["A",
     * "B"], each entry followed by a space; entries are cast to String.
     */
    private String getAttachementGroupsString(AttributeBean attr) {
        StringBuffer attachmentGroups = new StringBuffer();
        List groups = attr.getAttachmentGroups();
        if (groups != null) {
            ListIterator lit = groups.listIterator();
            attachmentGroups.append("(");
            while (lit.hasNext()) {
                String grp = (String) lit.next();
                attachmentGroups.append(grp+" ");
            }
            attachmentGroups.append(")");
        }                 
        return attachmentGroups.toString();
    }    
    
    /**
     * Same format for attachment measures: null gives "", an empty list gives "()", and ["M1"]
     * gives "(M1 )".
     */
    private String getAttachementMeasuresString(AttributeBean attr) {
        StringBuffer attachmentMeasures = new StringBuffer();
        List measures = attr.getAttachmentMeasures();
        if (measures != null) {
            ListIterator lit = measures.listIterator();
            attachmentMeasures.append("(");
            while (lit.hasNext()) {
                String msr = (String) lit.next();
                attachmentMeasures.append(msr+" ");
            }
            attachmentMeasures.append(")");
        }                 
        return attachmentMeasures.toString();
    }     

    /**
     * Builds a borderless two-column footer with the current date on the left and "Page N of M" on
     * the right, and installs it for every page. RtfPageNumber and RtfTotalPageNumber are written
     * as RTF fields, so the numbers are filled in by the program that renders the file. A
     * BadElementException is rethrown as an Exception carrying its message and cause.
     */
    private void addRTFFooter(Document doc) throws Exception {
        RtfFont footerFont = new RtfFont("Arial", 8, Font.NORMAL, Color.BLACK);
        // A zero-width template, so cells copied from it have no borders.
        Rectangle tableBorder = new Rectangle(0.0f, 0.0f);
        tableBorder.setBorderWidthLeft(0f);
        tableBorder.setBorderWidthBottom(0f);
        tableBorder.setBorderWidthRight(0f);
        tableBorder.setBorderWidthTop(0f);        
        try {
            Table footerTable = new Table(2);
            footerTable.setWidth(100); 
            footerTable.setBorder(Rectangle.NO_BORDER);
            
            // The pattern gives a two-digit day, the abbreviated month name in the default locale
            // and a four-digit year, taken when the footer is built at the end of the report.
            String DATE_FORMAT = "dd MMM yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            Calendar c1 = Calendar.getInstance();
            String today = sdf.format(c1.getTime());
            
            Cell dateCell = createRtfCell(today, Element.ALIGN_BOTTOM, Element.ALIGN_LEFT, footerFont, 5f, tableBorder);
            footerTable.addCell(dateCell);
            
            // The cell starts from an empty paragraph, and the four pieces below are appended to
            // it in order to read "Page N of M".
            Cell pageNumberCell = createRtfCell("", Element.ALIGN_TOP, Element.ALIGN_CENTER, footerFont, 5f, tableBorder);
            pageNumberCell.add(new Chunk("Page ", footerFont));
            pageNumberCell.add(new RtfPageNumber(footerFont));
            pageNumberCell.add(new Chunk(" of ", footerFont));
            pageNumberCell.add(new RtfTotalPageNumber(footerFont));
            // Replaces the centre alignment passed to createRtfCell with right alignment for the
            // cell.
            pageNumberCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            footerTable.addCell(pageNumberCell);         
           
            RtfHeaderFooterGroup footerGroup = new RtfHeaderFooterGroup();
            RtfHeaderFooter footer = new RtfHeaderFooter(footerTable);
            // DISPLAY_ALL_PAGES makes this footer appear on every page of the document.
            footerGroup.setHeaderFooter(footer, RtfHeaderFooter.DISPLAY_ALL_PAGES);
            doc.setFooter(footerGroup); 
        } catch (BadElementException e) {
            throw new Exception("Error while creating RTF footer.Cause: "+e.getMessage(), e);
        }
    }     

    /**
     * Builds a one-column borderless header with two centred rows, a fixed title line and dsdName,
     * shown on every page. Unlike the footer, a BadElementException from createRtfCell propagates
     * here unwrapped.
     */
    private void addRTFHeader(Document doc, String dsdName) throws Exception {
        RtfFont headerFont = new RtfFont("Arial", 10, Font.NORMAL, Color.BLACK);
        Rectangle tableBorder = new Rectangle(0.0f, 0.0f);
        tableBorder.setBorderWidthLeft(0f);
        tableBorder.setBorderWidthBottom(0f);
        tableBorder.setBorderWidthRight(0f);
        tableBorder.setBorderWidthTop(0f);        
        Table headerTable = new Table(1);
        headerTable.setWidth(100); 
        Cell cell = createRtfCell("Message Implementation Guidelines", Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, headerFont, 5f, tableBorder);
        headerTable.addCell(cell);
        cell = createRtfCell(dsdName, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, headerFont, 5f, tableBorder);
        headerTable.addCell(cell);        
        RtfHeaderFooterGroup headerGroup = new RtfHeaderFooterGroup();
        RtfHeaderFooter header = new RtfHeaderFooter(headerTable);
        headerGroup.setHeaderFooter(header, RtfHeaderFooter.DISPLAY_ALL_PAGES);
        doc.setHeader(headerGroup);        
    }
    
}
