package stub.backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Part of the stand-in for the app backend: the text extraction and counting behind
 * /app/common/statistics and /app/order/repetition.
 *
 * <p>Counts, per the FileItem fields the app reads:
 * <ul>
 * <li>characters_words: CJK ideographs (Han script);</li>
 * <li>fareast_characters_words: Han, kana, hangul, bopomofo and CJK / full-width punctuation;</li>
 * <li>en_words: runs of other letters/digits (Latin, Cyrillic, numbers), joined by an inner ' or -;</li>
 * <li>words: fareast_characters_words + en_words (the "字数" the app uses for zh-CN sources).</li>
 * </ul>
 */
final class TextStats {
    private TextStats() {
    }

    /** Counts of one text. */
    static final class Counts {
        int han;
        int farEast;
        int enWords;

        int words() {
            return farEast + enWords;
        }

        /** The unit the app bills by: words for a zh-CN source, en_words for any other source. */
        int units(String sourceLan) {
            return "zh-CN".equals(sourceLan) ? words() : enWords;
        }
    }

    static boolean isFarEast(int cp) {
        Character.UnicodeScript script = Character.UnicodeScript.of(cp);
        if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL
                || script == Character.UnicodeScript.BOPOMOFO) {
            return true;
        }
        Character.UnicodeBlock block = Character.UnicodeBlock.of(cp);
        return block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || block == Character.UnicodeBlock.VERTICAL_FORMS
                || block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS;
    }

    static Counts count(String text) {
        Counts c = new Counts();
        boolean inWord = false;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            int next = i + Character.charCount(cp);
            if (isFarEast(cp)) {
                c.farEast++;
                if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                    c.han++;
                }
                inWord = false;
            } else if (Character.isLetterOrDigit(cp)) {
                if (!inWord) {
                    c.enWords++;
                    inWord = true;
                }
            } else if (inWord && (cp == '\'' || cp == '-' || cp == '\u2019') && next < text.length()
                    && Character.isLetterOrDigit(text.codePointAt(next)) && !isFarEast(text.codePointAt(next))) {
                // "don't", "e-mail": the joiner keeps the word going
            } else {
                inWord = false;
            }
            i = next;
        }
        return c;
    }

    /** Text of an uploaded object: Office XML text for docx/pptx/xlsx, else the bytes as UTF-8. */
    static String extractText(byte[] bytes) {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            Map<String, String> parts = officeParts(bytes);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : parts.entrySet()) {
                if (e.getKey().equals("word/document.xml") || e.getKey().matches("ppt/slides/slide\\d+\\.xml")
                        || e.getKey().equals("xl/sharedStrings.xml")) {
                    sb.append(xmlToText(e.getValue())).append('\n');
                }
            }
            if (sb.length() > 0) {
                return sb.toString();
            }
        }
        String s = new String(bytes, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // drop what did not decode (binaries) and control characters
            if (ch == '\uFFFD' || ch == '\uFEFF' || (Character.isISOControl(ch) && ch != '\n' && ch != '\t')) {
                sb.append(' ');
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /** Page count: Office metadata, PDF page objects, else one page per 500 words. */
    static int pages(byte[] bytes, Counts counts) {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            String app = officeParts(bytes).get("docProps/app.xml");
            if (app != null) {
                Matcher m = Pattern.compile("<(Pages|Slides)>(\\d+)</").matcher(app);
                if (m.find() && Integer.parseInt(m.group(2)) > 0) {
                    return Integer.parseInt(m.group(2));
                }
            }
        }
        if (bytes.length > 4 && bytes[0] == '%' && bytes[1] == 'P' && bytes[2] == 'D' && bytes[3] == 'F') {
            Matcher m = Pattern.compile("/Type\\s*/Page(?![s\\w])").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            int n = 0;
            while (m.find()) {
                n++;
            }
            if (n > 0) {
                return n;
            }
        }
        return Math.max(1, (counts.words() + 499) / 500);
    }

    private static Map<String, String> officeParts(byte[] bytes) {
        Map<String, String> parts = new TreeMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (e.getName().endsWith(".xml")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = zip.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    parts.put(e.getName(), new String(out.toByteArray(), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException ignored) {
            // not a readable zip: the caller falls back to plain decoding
        }
        return parts;
    }

    private static String xmlToText(String xml) {
        String s = xml.replaceAll("</(w:p|a:p|si)>", "\n").replaceAll("<w:tab/>", "\t").replaceAll("<[^>]+>", "");
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&amp;", "&");
    }

    /** Sentences of a text: split after 。！？；!?; … and after '.' followed by a space, and at line ends. */
    static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\n' || ch == '\r') {
                flush(cur, out);
                continue;
            }
            cur.append(ch);
            boolean end = "。！？；!?;…".indexOf(ch) >= 0
                    || (ch == '.' && (i + 1 == text.length() || Character.isWhitespace(text.charAt(i + 1))));
            if (end) {
                flush(cur, out);
            }
        }
        flush(cur, out);
        return out;
    }

    private static void flush(StringBuilder cur, List<String> out) {
        String s = cur.toString().trim().replaceAll("\\s+", " ");
        cur.setLength(0);
        if (count(s).words() > 0) {
            out.add(s);
        }
    }

    /** Result of a repetition check, in the units of the source language. */
    static final class Repetition {
        int total;            // zzs
        int repeatedWords;    // cfzs
        int baseSentences;    // cfjzs: distinct sentences that occur more than once
    }

    static Repetition repetition(List<String> texts, String sourceLan) {
        Map<String, Integer> seen = new LinkedHashMap<>();
        Repetition r = new Repetition();
        for (String text : texts) {
            for (String s : sentences(text)) {
                int units = count(s).units(sourceLan);
                r.total += units;
                Integer n = seen.get(s);
                if (n == null) {
                    seen.put(s, 1);
                } else {
                    if (n == 1) {
                        r.baseSentences++;
                    }
                    seen.put(s, n + 1);
                    r.repeatedWords += units;
                }
            }
        }
        return r;
    }
}
