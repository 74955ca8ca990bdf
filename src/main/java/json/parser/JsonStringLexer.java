package json.parser;

/** Tokenizer over JSON text held in a string. */
public final class JsonStringLexer extends JsonLexerBase {
    private final String text;

    public JsonStringLexer(String text) {
        this.text = text;
    }

    /**
     * Indexes are char positions in text; an index outside 0..length()-1 throws
     * StringIndexOutOfBoundsException.
     */
    @Override
    protected char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    protected int length() {
        return text.length();
    }
}
