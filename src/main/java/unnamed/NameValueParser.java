/*
 * Parses header text such as "a=1; b=2, c" into elements: a name with an optional value, then
 * optional ';'-separated parameters, with ',' closing each element. All methods move one shared
 * ParserCursor forward over a CharArrayBuffer. parseNameValue consumes one pair and the delimiter
 * after it. ParseElement groups pairs into one element. parseElements repeats that until the
 * cursor reports its end.
 */
package unnamed;

import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * 解析头元素的辅助类。格式：<br>
 * &nbsp;&nbsp; element = name-value *(&#059; name-value)<br>
 * &nbsp;&nbsp; name-value = name [= value]<br>
 * 元素之间用 "," 分隔。
 */
public final class NameValueParser {
    public static final NameValueParser INSTANCE = new NameValueParser();
    /**
     * A name stops at '=', ';' or ','. The value set leaves out '=', so '=' does not end a value.
     */
    public static final BitSet NAME_TERMINATORS = TokenParser.createBitSet('=', ';', ',');
    public static final BitSet VALUE_TERMINATORS = TokenParser.createBitSet(';', ',');

    /**
     * Reads a name and, if '=' follows it, a value. It leaves the cursor just past the delimiter
     * that ended the pair, so callers can read that delimiter at pos - 1.
     */
    public static BasicNameValuePair parseNameValue( CharArrayBuffer charArrayBuffer, ParserCursor parserCursor) {
        AppUtils.checkNotNull(charArrayBuffer, "Char array buffer");
        AppUtils.checkNotNull(parserCursor, "Parser cursor");
        String parseToken = TokenParser.parseToken(charArrayBuffer, parserCursor, NAME_TERMINATORS);
        if (parserCursor.atEnd()) {
            return new BasicNameValuePair(parseToken, null);
        }
        char charAt = charArrayBuffer.charAt(parserCursor.pos);
        // The delimiter is consumed whatever it is. For ';' or ',' the pair gets a null value, so
        // "gzip;q=1" yields (gzip, null) with the cursor after ';'.
        parserCursor.updatePos(parserCursor.pos + 1);
        if (charAt != '=') {
            return new BasicNameValuePair(parseToken, null);
        }
        String parseValue = TokenParser.parseValue(charArrayBuffer, parserCursor, VALUE_TERMINATORS);
        // Steps over the ';' or ',' after the value. There is nothing to skip when the value ran
        // to the end of the input.
        if (!parserCursor.atEnd()) {
            parserCursor.updatePos(parserCursor.pos + 1);
        }
        return new BasicNameValuePair(parseToken, parseValue);
    }

    public final HeaderElement[] parseElements( CharArrayBuffer charArrayBuffer, ParserCursor parserCursor) {
        AppUtils.checkNotNull(charArrayBuffer, "Char array buffer");
        ArrayList arrayList = new ArrayList();
        while (!parserCursor.atEnd()) {
            ParsedHeaderElement element = ParseElement(charArrayBuffer, parserCursor);
            // Elements with an empty name and no value, such as those produced by ",," or a
            // trailing ",", are dropped.
            if (element.name.length() != 0 || element.value != null) {
                arrayList.add(element);
            }
        }
        return (HeaderElement[]) arrayList.toArray(new HeaderElement[arrayList.size()]);
    }

    public final ParsedHeaderElement ParseElement( CharArrayBuffer charArrayBuffer, ParserCursor parserCursor) {
        NameValuePair[] nameValuePairArr;
        AppUtils.checkNotNull(charArrayBuffer, "Char array buffer");
        AppUtils.checkNotNull(parserCursor, "Parser cursor");
        NameValuePair parseNameValue = parseNameValue(charArrayBuffer, parserCursor);
        // No parameters are read when the input ended or when the pair was closed by ','. Checking
        // atEnd first ensures pos - 1 is the delimiter that parseNameValue just consumed.
        if (parserCursor.atEnd() || charArrayBuffer.charAt(parserCursor.pos - 1) == ',') {
            nameValuePairArr = null;
        } else {
            // skip whitespace before the parameters
            int skipTo = parserCursor.pos;
            // Counts the leading whitespace within the cursor's upper bound, then moves the cursor
            // past it in one update.
            for (int index = parserCursor.pos; index < parserCursor.upperBound && TokenParser.isWhitespace(charArrayBuffer.charAt(index)); index++) {
                skipTo++;
            }
            parserCursor.updatePos(skipTo);
            ArrayList arrayList = new ArrayList();
            while (!parserCursor.atEnd()) {
                arrayList.add(parseNameValue(charArrayBuffer, parserCursor));
                // A ',' after a parameter ends this element. The cursor is already past it, so the
                // next element starts cleanly.
                if (charArrayBuffer.charAt(parserCursor.pos - 1) == ',') {
                    break;
                }
            }
            nameValuePairArr = (NameValuePair[]) arrayList.toArray(new NameValuePair[arrayList.size()]);
        }
        // For "a=1; b=2, c" this returns (a, 1) with parameter (b, 2). The next call returns (c,
        // null) with null parameters because the input ends.
        return new ParsedHeaderElement(parseNameValue.getName(), parseNameValue.getValue(), nameValuePairArr);
    }
}
