package http;

/**
 * One file part of a multipart upload (HttpClient.upload).
 */
public class FormPart {
    public final String name;
    public final byte[] bytes;

    public FormPart(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
