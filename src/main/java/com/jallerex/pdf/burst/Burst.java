/*
 * Splits the PDF named by the first argument into one-page PDFs, written as new_<page>.pdf into
 * the directory named by the second argument, after printing the total page count.
 */
package com.jallerex.pdf.burst;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Burst {

    public static void main(String[] args) throws Exception {
        PdfReader reader;
        try (FileInputStream in = new FileInputStream(args[0])) {
            reader = new PdfReader(in);
        }
        try {
            int n = reader.getNumberOfPages();
            System.out.println("TOTAL=" + n);
            for (int i = 0; i < n; i++) {
                // Pages are numbered from 1, so loop index 0 maps to page 1; a three-page input
                // yields new_1.pdf through new_3.pdf.
                int pagenumber = i + 1;
                Document document = new Document(
                        reader.getPageSizeWithRotation(pagenumber));
                PdfCopy copy = new PdfCopy(document, new FileOutputStream(
                        new File(args[1], "new_" + pagenumber
                                + ".pdf")));
                try {
                    // Set before the page is added so the copied page takes the source page's crop
                    // region.
                    copy.setCropBoxSize(reader.getBoxSize(pagenumber, "crop"));
                    document.open();
                    PdfImportedPage page = copy.getImportedPage(reader,
                            pagenumber);
                    copy.addPage(page);
                    document.close();
                } finally {
                    // Runs even if importing or adding the page throws, so the copy is always
                    // closed.
                    copy.close();
                }
            }
        } finally {
            reader.close();
        }
    }
}
