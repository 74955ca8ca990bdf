package chooser;

/**
 * One file read by a {@link FileEncoder}: the encoder's id, the file's path and its Base64 content.
 */
public final class EncodedFile {
    private final int id;
    private final String contentPath;
    private final String fileBase64;

    public EncodedFile(int id, String contentPath, String fileBase64) {
        // id is the encoder's id; convertFileParcelObjectsToJson sorts by it to restore the order
        // of the paths.
        this.id = id;
        this.contentPath = contentPath;
        this.fileBase64 = fileBase64;
    }

    public int getId() {
        return id;
    }

    public String getContentPath() {
        return contentPath;
    }

    public String getFileBase64() {
        return fileBase64;
    }
}
