/*
 * Empty Serializable type with no fields of its own.
 */
package app.data.callback.model;

import java.io.Serializable;

public class SerializablePayload implements Serializable {

}
