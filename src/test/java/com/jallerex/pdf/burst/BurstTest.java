/*
 * Builds a two-page PDF whose pages differ in size, rotation and crop box, runs Burst.main on it
 * with an output folder, and checks that each page lands in its own file, new_<page number>.pdf,
 * with those properties kept.
 */
package com.jallerex.pdf.burst;

import static org.junit.Assert.*;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BurstTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void splitsEachPageKeepingSizeRotationAndCropBox() throws Exception {
        File in = tmp.newFile("in.pdf");
        File out = tmp.newFolder("out");
        Document document = new Document(PageSize.A4);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(in));
        document.open();
        document.add(new Paragraph("one"));
        // The page size and crop box set here take effect only when newPage starts page two, so
        // page one stays plain A4 with no crop box.
        document.setPageSize(PageSize.LETTER.rotate());
        writer.setCropBoxSize(new Rectangle(10, 20, 300, 400));
        document.newPage();
        document.add(new Paragraph("two"));
        document.close();

        Burst.main(new String[] {in.getPath(), out.getPath()});

        // There must be exactly one output file per input page, so any extra file in the folder
        // fails this count.
        assertEquals(2, out.list().length);
        PdfReader first = new PdfReader(new File(out, "new_1.pdf").getPath());
        assertEquals(1, first.getNumberOfPages());
        assertEquals(PageSize.A4.getWidth(), first.getPageSize(1).getWidth(), 0.01);
        assertEquals(PageSize.A4.getHeight(), first.getPageSize(1).getHeight(), 0.01);
        assertNull(first.getBoxSize(1, "crop"));
        PdfReader second = new PdfReader(new File(out, "new_2.pdf").getPath());
        assertEquals(1, second.getNumberOfPages());
        assertEquals(90, second.getPageRotation(1));
        Rectangle crop = second.getBoxSize(1, "crop");
        assertEquals(10, crop.getLeft(), 0.01);
        // Rectangle(10, 20, 300, 400) takes the lower-left corner and then the upper-right corner,
        // so left is 10 and top is 400.
        assertEquals(400, crop.getTop(), 0.01);
    }
}
