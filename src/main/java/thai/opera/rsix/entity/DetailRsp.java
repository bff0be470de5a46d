/*
 * The item is nested one level down, so it is reached through getData().getDetails().
 */
package thai.opera.rsix.entity;

/**
 * Reply of the drama details request; code 0 means success.
 */
public class DetailRsp {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Wrapper that matches the data object of the reply.
     */
    public static class Data {
        private DetailItem details;

        public DetailItem getDetails() {
            return details;
        }
    }
}
