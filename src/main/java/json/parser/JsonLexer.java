package json.parser;

import java.math.BigDecimal;

/**
 * Splits JSON text into tokens. The token codes are the constants below; after each
 * {@link #nextToken()} the current token and, for literals, its value can be read.
 */
public interface JsonLexer {
    /**
     * The codes are not contiguous (5, 9 to 11, 18 and 19 are unused), so don't index arrays by
     * them or rely on their order.
     */
    int ERROR = 1;
    int LITERAL_INT = 2;
    int LITERAL_FLOAT = 3;
    int LITERAL_STRING = 4;
    int TRUE = 6;
    int FALSE = 7;
    int NULL = 8;
    int LBRACE = 12;
    int RBRACE = 13;
    int LBRACKET = 14;
    int RBRACKET = 15;
    int COMMA = 16;
    int COLON = 17;
    /**
     * Once the text is used up, every further nextToken gives EOF again.
     */
    int EOF = 20;

    /** The current token code. */
    int token();

    /** Moves to the next token. */
    void nextToken();

    /** Moves to the next token; {@code expect} names the token that usually follows. */
    void nextToken(int expect);

    /** Position of the current token in the text. */
    int pos();

    /** The current integer literal as an int. */
    int intValue();

    /** The current integer literal as a long. */
    long longValue();

    /** The current number literal as a decimal. */
    BigDecimal decimalValue();

    /** The current string literal, unescaped. */
    String stringVal();
}
