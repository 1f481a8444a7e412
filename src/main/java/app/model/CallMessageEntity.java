/*
 * Holds one ads-log row: the ad text, who it went to, and when, with a type and a counter.
 */
package app.model;

/**
 * A KMessageTableCall row: an ad sent after a call. type is 1 missed, 2 dialed, 3 received;
 * duration is the time column.
 */
public class CallMessageEntity {

    /**
     * The constructor never sets meessageId, so it stays null until something else assigns it.
     */
    public Long meessageId;
    public String message;
    public int contactId;
    public String name;
    public String number;
    public String date;
    public String duration;
    public int counter;
    public int type;

    /**
     * The argument order differs from the field order: type comes before date and duration.
     */
    public CallMessageEntity(String message, int contactId, String name, String number, int type, String date, String duration, int counter) {
        this.message = message;
        this.contactId = contactId;
        this.name = name;
        this.number = number;
        this.type = type;
        this.date = date;
        this.duration = duration;
        this.counter = counter;
    }
}
