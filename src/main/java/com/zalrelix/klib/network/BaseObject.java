/*
 * Serializable base class for the request and response model classes.
 */
package com.zalrelix.klib.network;

import java.io.Serializable;

public class BaseObject implements Serializable {
}
