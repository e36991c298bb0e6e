/*
 * Holds one message split into a header and a payload, with plain getters and setters and no
 * checks. The header carries a namespace, a name, a numeric status with its text, and message and
 * task ids. The payload carries a result string and an integer duration. Both nested classes
 * implement Serializable, so serializing the outer object can also write its header and payload.
 * Unset numbers read as 0 and unset strings as null.
 */
package com.weltezo.app.module.common.http.bean;

import java.io.Serializable;

public class ALiAudioBean implements Serializable {

    private HeaderBean header;
    private PayloadBean payload;

    public HeaderBean getHeader() {
        return header;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class HeaderBean implements Serializable {

        private String namespace;
        private String name;
        /**
         * A plain int, so a header with no status set reads as 0, the same as an explicit 0.
         */
        private int status;
        private String message_id;
        private String task_id;
        private String status_text;

        public String getNamespace() {
            return namespace;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }

    public static class PayloadBean implements Serializable {

        private String result;

        public int getDuration() {
            return duration;
        }

        /**
         * Declared after its getter, which Java allows; it defaults to 0 until setDuration is
         * called.
         */
        private int duration;

        public String getResult() {
            return result;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
