/*
 * Turns characters from a subclass-supplied source into one token per nextToken call. bp is the
 * read cursor, and the token code, its start and any literal text are left in fields for the
 * accessors. Punctuation and keywords only move the cursor. Strings are stored unescaped, while
 * numbers stay raw text until intValue, longValue or decimalValue converts them. Malformed input
 * raises JsonException with a position, and the token is ERROR until the first nextToken.
 */
package json.parser;

import java.math.BigDecimal;

import expr.eval.JsonException;

/**
 * Tokenizer over any character source: subclasses supply the characters. Reads objects, arrays,
 * strings (double or single quoted, with the JSON escapes), numbers and the literals true, false
 * and null.
 */
public abstract class JsonLexerBase implements JsonLexer {
    /** The current token code. */
    public int token = ERROR;
    /** Index of the next unread character. */
    protected int bp;
    /** Start of the current token. */
    protected int tokenPos;
    /** Text of the current number or string literal. */
    protected String literal;

    /** The character at index, which is below {@link #length()}. */
    protected abstract char charAt(int index);

    /** Number of characters in the source. */
    protected abstract int length();

    @Override
    public final int token() {
        return token;
    }

    @Override
    public final int pos() {
        return tokenPos;
    }

    @Override
    public final void nextToken(int expect) {
        // The expected token is only a hint; the text decides what comes next.
        nextToken();
    }

    /**
     * Whitespace is skipped first, so tokenPos marks the token's first real character. Once the
     * text is used up, every further call returns EOF again.
     */
    @Override
    public final void nextToken() {
        int len = length();
        while (bp < len && isWhitespace(charAt(bp))) {
            bp++;
        }
        tokenPos = bp;
        // Clearing the literal makes stringVal return null for any token that is not a string or
        // number.
        literal = null;
        if (bp >= len) {
            token = EOF;
            return;
        }
        char ch = charAt(bp);
        switch (ch) {
            case '{':
                bp++;
                token = LBRACE;
                return;
            case '}':
                bp++;
                token = RBRACE;
                return;
            case '[':
                bp++;
                token = LBRACKET;
                return;
            case ']':
                bp++;
                token = RBRACKET;
                return;
            case ',':
                bp++;
                token = COMMA;
                return;
            case ':':
                bp++;
                token = COLON;
                return;
            case '"':
            case '\'':
                scanString(ch);
                return;
            case 't':
                scanWord("true", TRUE);
                return;
            case 'f':
                scanWord("false", FALSE);
                return;
            case 'n':
                scanWord("null", NULL);
                return;
            default:
                // A leading plus is accepted here as well as a minus or digit.
                if (ch == '-' || ch == '+' || (ch >= '0' && ch <= '9')) {
                    scanNumber();
                    return;
                }
                throw new JsonException("syntax error, unexpected '" + ch + "', pos " + bp);
        }
    }

    private static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t' || ch == '\f' || ch == '\b';
    }

    /**
     * Every character of the keyword must match in order, so "nul" at the end of the text or
     * "nulL" throws. The cursor moves only after the whole word has matched.
     */
    private void scanWord(String word, int wordToken) {
        int len = length();
        for (int i = 0; i < word.length(); i++) {
            if (bp + i >= len || charAt(bp + i) != word.charAt(i)) {
                throw new JsonException("syntax error, expect " + word + ", pos " + bp);
            }
        }
        bp += word.length();
        token = wordToken;
    }

    /**
     * The number is scanned loosely, and any dot or exponent marks it as a float. For example,
     * "-12e+3" consumes the minus, the digits 1 and 2, then "e" with its "+" and 3, giving the
     * literal "-12e+3" as LITERAL_FLOAT.
     */
    private void scanNumber() {
        int len = length();
        int start = bp;
        boolean isFloat = false;
        if (charAt(bp) == '-' || charAt(bp) == '+') {
            bp++;
        }
        while (bp < len) {
            char ch = charAt(bp);
            if (ch >= '0' && ch <= '9') {
                bp++;
            } else if (ch == '.' || ch == 'e' || ch == 'E') {
                isFloat = true;
                bp++;
                // The exponent may carry its own sign.
                if ((ch == 'e' || ch == 'E') && bp < len && (charAt(bp) == '-' || charAt(bp) == '+')) {
                    bp++;
                }
            } else {
                break;
            }
        }
        StringBuilder text = new StringBuilder(bp - start);
        for (int i = start; i < bp; i++) {
            text.append(charAt(i));
        }
        literal = text.toString();
        // A sign with no digits after it, such as "-," would otherwise become an empty number.
        if (literal.equals("-") || literal.equals("+")) {
            throw new JsonException("syntax error, bad number, pos " + start);
        }
        token = isFloat ? LITERAL_FLOAT : LITERAL_INT;
    }

    /**
     * start keeps the opening quote's position for error messages, and bp steps past that quote
     * before reading the content.
     */
    private void scanString(char quote) {
        int len = length();
        int start = bp;
        bp++;
        StringBuilder text = new StringBuilder();
        while (true) {
            if (bp >= len) {
                throw new JsonException("unclosed string, pos " + start);
            }
            char ch = charAt(bp++);
            // Only the same quote character closes the string, so the other kind may appear
            // unescaped inside, as in 'a"b'.
            if (ch == quote) {
                break;
            }
            if (ch != '\\') {
                text.append(ch);
                continue;
            }
            if (bp >= len) {
                throw new JsonException("unclosed string, pos " + start);
            }
            char esc = charAt(bp++);
            switch (esc) {
                case 'b':
                    text.append('\b');
                    break;
                case 'f':
                    text.append('\f');
                    break;
                case 'n':
                    text.append('\n');
                    break;
                case 'r':
                    text.append('\r');
                    break;
                case 't':
                    text.append('\t');
                    break;
                case 'u':
                    if (bp + 4 > len) {
                        throw new JsonException("bad unicode escape, pos " + bp);
                    }
                    int code = 0;
                    for (int i = 0; i < 4; i++) {
                        int digit = Character.digit(charAt(bp++), 16);
                        if (digit < 0) {
                            throw new JsonException("bad unicode escape, pos " + bp);
                        }
                        code = code * 16 + digit;
                    }
                    text.append((char) code);
                    break;
                default:
                    // \" \' \\ \/ and any other escaped character stand for themselves.
                    text.append(esc);
                    break;
            }
        }
        literal = text.toString();
        token = LITERAL_STRING;
    }

    /**
     * Only number tokens may be converted. A leading plus is stripped, so "+7" becomes "7".
     */
    private String numberText() {
        if (token != LITERAL_INT && token != LITERAL_FLOAT) {
            throw new JsonException("not a number, pos " + tokenPos);
        }
        return literal.startsWith("+") ? literal.substring(1) : literal;
    }

    /**
     * A float literal such as "1.5", or a value past the int range such as "2147483648", fails to
     * parse and is rethrown as JsonException.
     */
    @Override
    public final int intValue() {
        try {
            return Integer.parseInt(numberText());
        } catch (NumberFormatException e) {
            throw new JsonException("int overflow or bad number: " + literal, e);
        }
    }

    @Override
    public final long longValue() {
        try {
            return Long.parseLong(numberText());
        } catch (NumberFormatException e) {
            throw new JsonException("long overflow or bad number: " + literal, e);
        }
    }

    /**
     * A literal that BigDecimal cannot parse raises its NumberFormatException rather than a
     * JsonException.
     */
    @Override
    public final BigDecimal decimalValue() {
        return new BigDecimal(numberText());
    }

    @Override
    public final String stringVal() {
        return literal;
    }
}
