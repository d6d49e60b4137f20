// Stand-in for the IronSource mediation SDK: an error with a code and a message.
package sdk.errors;

public class SdkError {
    private final int code;
    private final String message;

    public SdkError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() { return "SdkError(" + code + ", " + message + ")"; }
}
