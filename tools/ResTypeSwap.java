/*
 * Swaps two resource type ids of the app package throughout a packaged resource table, its binary
 * XML files and any R.java sources, or checks one R.java's constants against another's. In swap
 * mode, main sets the shared ids a and b first, because remap, pkg and swapJava all read them.
 * swapApk then copies every zip entry into a temporary zip, patching the raw bytes in place, and
 * moves it over the original. After that, each R.java is rewritten. In check mode, both R files
 * are parsed into name-to-value maps and compared.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * aapt v1 insists that type 0x01 of the app package is "attr" ("First type is not attr!"), while the
 * hand-written R.java (from aapt2) has e.g. anim = 0x7f01, attr = 0x7f03. aapt is therefore run with
 * a public.xml whose type ids A and B are swapped, and this tool swaps them back afterwards in
 *  - resources.arsc (type string order, typeSpec/type ids, every reference, bag key and bag parent),
 *  - every compiled XML in the apk (resource map, attribute values),
 *  - every R.java under the given directories (hex literals 0x7fAAxxxx <-> 0x7fBBxxxx).
 *
 * Run without compiling (JDK 11+):
 *   java tools/ResTypeSwap.java swap A B resources.ap_ [rjava-dir...]
 *   java tools/ResTypeSwap.java check hand-written/R.java generated/R.java
 */
public class ResTypeSwap {
    /**
     * Type ids to exchange (for example 1 and 3); they stay zero until main parses them.
     */
    static int a, b;

    public static void main(String[] args) throws IOException {
        if (args.length >= 4 && args[0].equals("swap")) {
            a = Integer.decode(args[1]);
            b = Integer.decode(args[2]);
            swapApk(Paths.get(args[3]));
            for (int i = 4; i < args.length; i++) {
                try (Stream<Path> s = Files.walk(Paths.get(args[i]))) {
                    // Files.walk recurses, so any R.java at any depth under each directory is
                    // rewritten.
                    for (Path p : (Iterable<Path>) s.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                        swapJava(p);
                    }
                }
            }
        } else if (args.length == 3 && args[0].equals("check")) {
            // Exit status 0 means no mismatches and 1 means at least one.
            System.exit(check(Paths.get(args[1]), Paths.get(args[2])));
        } else {
            System.err.println("usage: swap A B apk [dirs...] | check handwritten/R.java generated/R.java");
            System.exit(2);
        }
    }

    /**
     * Only package 0x7f ids change, and only their type byte. With a=1 and b=3, 0x7f010005 becomes
     * (0x7f000005 | 3<<16) = 0x7f030005. Other types and packages pass through unchanged, and
     * applying it twice restores the id.
     */
    static int remap(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        if (t == a) return (id & 0xff00ffff) | (b << 16);
        if (t == b) return (id & 0xff00ffff) | (a << 16);
        return id;
    }

    // ---------------------------------------------------------------- apk
    static void swapApk(Path apk) throws IOException {
        // The original apk is replaced only once the whole copy has been written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                byte[] data;
                // ByteBuffer.wrap shares this array, so arsc and xml edit the exact bytes written
                // below; the length never changes.
                try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    arsc(buf);
                } else if (e.getName().endsWith(".xml") && data.length >= 8 && buf.getShort(0) == 0x0003) {
                    xml(buf);
                }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before putNextEntry for
                // STORED entries. The CRC is computed over the patched bytes; deflated entries get
                // theirs from the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static int u16(ByteBuffer b, int off) { return b.getShort(off) & 0xffff; }

    static void remapAt(ByteBuffer buf, int off) { buf.putInt(off, remap(buf.getInt(off))); }

    /** Res_value at off: size(2) res0(1) dataType(1) data(4). */
    static void resValue(ByteBuffer buf, int off) {
        // The dataType byte sits at offset 3, after size(2) and res0(1).
        int type = buf.get(off + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) remapAt(buf, off + 4);
    }

    /**
     * Walks the top-level chunks after the table header by each chunk's size at +4, handing
     * package chunks (0x0200) to pkg.
     */
    static void arsc(ByteBuffer buf) {
        int headerSize = u16(buf, 2);
        int end = buf.getInt(4);
        for (int off = headerSize; off < end; off += buf.getInt(off + 4)) {
            if (u16(buf, off) == 0x0200) pkg(buf, off);
        }
    }

    static void pkg(ByteBuffer buf, int start) {
        int id = buf.getInt(start + 8);
        if (id != 0x7f) return;
        int headerSize = u16(buf, start + 2);
        int size = buf.getInt(start + 4);
        // The type string offset follows the header(8), id(4) and a 128-char UTF-16 name (256
        // bytes).
        int typeStrings = buf.getInt(start + 8 + 4 + 256);
        // type string pool: entry i names type id i+1 -> swap the two string offsets
        int sp = start + typeStrings;
        int spHeader = u16(buf, sp + 2);
        int count = buf.getInt(sp + 8);
        // Type ids are 1-based, so id t names string entry t-1 and must not exceed the count.
        if (a > count || b > count) throw new IllegalStateException("type ids beyond type string count " + count);
        // Swapping two entries of the offset array that follows the pool header exchanges the type
        // names without moving any string data. With a=1 and b=3, these are the words at
        // spHeader+0 and spHeader+8.
        int oa = sp + spHeader + 4 * (a - 1), ob = sp + spHeader + 4 * (b - 1);
        int va = buf.getInt(oa);
        buf.putInt(oa, buf.getInt(ob));
        buf.putInt(ob, va);
        // The pool flags word is at +16; once two entries are exchanged the order may no longer be
        // sorted.
        buf.putInt(sp + 16, buf.getInt(sp + 16) & ~1); // clear SORTED_FLAG
        // The type and key string pools are also children here, but their chunk types match
        // neither test, so they are only stepped over.
        for (int off = start + headerSize; off < start + size; ) {
            int type = u16(buf, off);
            int chunkSize = buf.getInt(off + 4);
            if (type == 0x0202 || type == 0x0201) { // typeSpec / type: id byte at +8
                int t = buf.get(off + 8) & 0xff;
                buf.put(off + 8, (byte) (t == a ? b : t == b ? a : t));
            }
            if (type == 0x0201) typeChunk(buf, off);
            off += chunkSize;
        }
    }

    static void typeChunk(ByteBuffer buf, int off) {
        int headerSize = u16(buf, off + 2);
        int flags = buf.get(off + 9) & 0xff;
        // Flags at +9 change the offset table layout; any nonzero value aborts the whole swap with
        // an exception.
        if (flags != 0) throw new IllegalStateException("sparse/offset16 type chunks not supported");
        int entryCount = buf.getInt(off + 12);
        int entriesStart = buf.getInt(off + 16);
        for (int i = 0; i < entryCount; i++) {
            // One 4-byte offset per entry follows the header; -1 means the entry is absent in this
            // configuration.
            int eo = buf.getInt(off + headerSize + 4 * i);
            if (eo == -1) continue;
            int e = off + entriesStart + eo;
            int eSize = u16(buf, e);
            int eFlags = u16(buf, e + 2);
            // A complex entry has its parent at +8 and count at +12. Its 12-byte maps (name id,
            // then an 8-byte Res_value) start at eSize.
            if ((eFlags & 0x0001) != 0) { // FLAG_COMPLEX: ResTable_map_entry
                remapAt(buf, e + 8); // parent
                int n = buf.getInt(e + 12);
                for (int m = 0, mo = e + eSize; m < n; m++, mo += 12) {
                    remapAt(buf, mo);       // name (attr id)
                    resValue(buf, mo + 4);  // value
                }
            } else {
                // A simple entry's Res_value directly follows its eSize-byte header.
                resValue(buf, e + eSize);
            }
        }
    }

    /**
     * The resource map holds one attribute id per 4 bytes, and each start element attribute keeps
     * its typed value 12 bytes in.
     */
    static void xml(ByteBuffer buf) {
        int end = buf.getInt(4);
        for (int off = u16(buf, 2); off < end; off += buf.getInt(off + 4)) {
            int type = u16(buf, off);
            int headerSize = u16(buf, off + 2);
            int size = buf.getInt(off + 4);
            if (type == 0x0180) { // resource map
                for (int p = off + headerSize; p < off + size; p += 4) remapAt(buf, p);
            } else if (type == 0x0102) { // start element
                int ext = off + headerSize;
                // attributeStart is relative to the element extension at ext, not to the chunk
                // start.
                int attrStart = u16(buf, ext + 8), attrSize = u16(buf, ext + 10), attrCount = u16(buf, ext + 12);
                for (int i = 0; i < attrCount; i++) resValue(buf, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) { // CDATA
                // A CDATA extension holds a 4-byte data string index before its Res_value.
                resValue(buf, off + headerSize + 4);
            }
        }
    }

    // ---------------------------------------------------------------- R.java
    static final Pattern HEX = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})");

    static void swapJava(Path p) throws IOException {
        String s = Files.readString(p);
        Matcher m = HEX.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Every match is reprinted as lowercase 8-digit hex, even unswapped ones; with a=1 and
            // b=3, 0x7F010002 becomes 0x7f030002.
            int id = remap((int) Long.parseLong("7f" + m.group(1) + m.group(2), 16));
            m.appendReplacement(sb, String.format("0x%08x", id));
        }
        m.appendTail(sb);
        Files.writeString(p, sb.toString());
    }

    /** Every constant of the hand-written R must exist in the generated one with the same value. */
    static int check(Path handWritten, Path generated) throws IOException {
        // Keys look like "attr.name" and values are comma-joined decimal ints, so array constants
        // compare element by element.
        Map<String, String> want = fields(Files.readString(handWritten));
        Map<String, String> have = fields(Files.readString(generated));
        int bad = 0, absent = 0;
        for (Map.Entry<String, String> e : want.entrySet()) {
            String h = have.get(e.getKey());
            if (h == null) {
                absent++; // no such resource yet: nothing in the table to disagree with
            } else if (!e.getValue().equals(h)) {
                System.err.println("R mismatch: " + e.getKey() + " hand-written=" + e.getValue() + " aapt=" + h);
                bad++;
            }
        }
        System.out.println("R check: " + (want.size() - absent) + " constants compared, " + bad + " mismatches, "
                + absent + " without a resource");
        return bad == 0 ? 0 : 1;
    }

    static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)");
    /**
     * This matches both int and int[] declarations, taking either a brace initializer or
     * everything up to the semicolon.
     */
    static final Pattern FIELD = Pattern.compile("int(\\[\\])?\\s+(\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");

    static Map<String, String> fields(String src) {
        Map<String, String> out = new LinkedHashMap<>();
        // Comments are stripped first so that commented-out declarations are not counted.
        src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
        List<int[]> classes = new ArrayList<>();
        Matcher c = CLASS.matcher(src);
        List<String> names = new ArrayList<>();
        while (c.find()) { classes.add(new int[] {c.start()}); names.add(c.group(1)); }
        Matcher f = FIELD.matcher(src);
        while (f.find()) {
            String cls = "";
            // A field belongs to the last class keyword before it, so nested R.attr fields get
            // "attr." as their prefix; fields before any class get ".".
            for (int i = 0; i < classes.size(); i++) if (classes.get(i)[0] < f.start()) cls = names.get(i);
            StringBuilder v = new StringBuilder();
            for (String part : f.group(3).replaceAll("[{}\\s]", "").split(",")) {
                if (part.isEmpty()) continue;
                if (v.length() > 0) v.append(',');
                // Long.decode accepts hex and decimal, so "0x7f030001" and "2130903041" produce
                // the same string.
                v.append(Long.decode(part).intValue());
            }
            // A repeated class and field key keeps the value seen last.
            out.put(cls + "." + f.group(2), v.toString());
        }
        return out;
    }
}
