/*
 * Empty BaseObject subclass with no fields of its own.
 */
package com.zalrelix.klib.network;

public class OtherExtraParam extends BaseObject {
}
