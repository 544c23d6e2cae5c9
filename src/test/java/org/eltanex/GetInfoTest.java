/*
 * Tests GetInfo.getInfo by checking the substring it returns and, when a cut fails, the text it
 * prints to standard output. Each test redirects System.out to an in-memory UTF-8 buffer and
 * restores it afterwards, so printed() can read the warnings. assertFails clears that buffer after
 * each check, so every failure is compared on its own.
 */
package org.eltanex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GetInfoTest {
    private static final String NL = System.lineSeparator();
    /**
     * The real stream is kept so that restoreOut can put it back even after a failed test.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void captureOut() throws UnsupportedEncodingException {
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    private String printed() throws UnsupportedEncodingException {
        return out.toString("UTF-8");
    }

    // 截取失败：返回空字符串，并打印原因
    private void assertFails(String warning, String result) throws UnsupportedEncodingException {
        assertEquals("", result);
        // The expected output is a header line and then the warning, each ending with the platform
        // line separator.
        assertEquals("截取过程出现如下问题：" + NL + warning + NL, printed());
        out.reset();
    }

    @Test
    public void firstMarkersAreCutOutInEitherOrder() throws Exception {
        assertEquals("b", GetInfo.getInfo("a[b]c]", "[", "]"));
        assertEquals("b", GetInfo.getInfo("a]b[c[", "[", "]"));
        assertEquals("", printed());
    }

    @Test
    public void nthMarkersAreCutOutOrKept() {
        String source = "<a>1<b>2<c>3";
        assertEquals("2", GetInfo.getInfo(source, ">", 2, "<", 3, false, false));
        assertEquals(">2<", GetInfo.getInfo(source, ">", 2, "<", 3, false, true));
        // The 3rd ">" is at index 10 and the 2nd "<" is at index 4, so the cut runs from whichever
        // marker comes first.
        assertEquals("<b>2<c>", GetInfo.getInfo(source, ">", 3, "<", 2, false, true));
    }

    @Test
    public void missingMarkerFailsWithWarning() throws Exception {
        assertFails("str1 未找到！", GetInfo.getInfo("abc", "x", "c"));
        assertFails("str2 未找到！", GetInfo.getInfo("abc", "a", 1, "b", 2, false, false));
    }

    @Test
    public void occurrencesAreCountedWithOrWithoutOverlap() {
        // With overlap, the 2nd "aa" in "aaaaXb" starts at index 1, which gives "aaaXb". Without
        // overlap it starts at index 2, which gives "aaXb".
        assertEquals("aaaXb", GetInfo.getInfo("aaaaXb", "aa", 2, "b", 1, true, true));
        assertEquals("aaXb", GetInfo.getInfo("aaaaXb", "aa", 2, "b", 1, false, true));
        assertEquals("bXaaa", GetInfo.getInfo("bXaaaa", "b", 1, "aa", 2, true, true));
        assertEquals("bXaaaa", GetInfo.getInfo("bXaaaa", "b", 1, "aa", 2, false, true));
    }

    @Test
    public void adjacentMarkersGiveEmptyResultButOverlappingOnesFail() throws Exception {
        assertEquals("", GetInfo.getInfo("ab", "a", "b"));
        assertEquals("", GetInfo.getInfo("ba", "a", "b"));
        assertEquals("", printed());
        // "ab" and "bc" share the "b" in "abc", so this cut fails instead of returning an empty
        // string.
        assertFails("str1 和 str2 有 str 的相同部分！", GetInfo.getInfo("abc", "ab", "bc"));
    }

    @Test
    public void containedMarkerFails() throws Exception {
        assertFails("str1 包含 str2！", GetInfo.getInfo("abc", "abc", "b"));
        assertFails("str2 包含 str1！", GetInfo.getInfo("abc", "b", "abc"));
        // Identical markers are reported as str1 containing str2.
        assertFails("str1 包含 str2！", GetInfo.getInfo("abc", "b", "b"));
    }
}
