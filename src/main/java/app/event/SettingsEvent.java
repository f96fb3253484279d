/*
 * An abstract DeviceEvent subtype that adds no members of its own.
 */
package app.event;


public abstract class SettingsEvent extends DeviceEvent {}
