package com.taltalia.qvfun.publico.entity.eventBus;

/**
 * Event-bus message: the cloud-storage package info of the logged-in user was refreshed. It
 * carries nothing; receivers read the new info from the user.
 */
public class MessageAccountPackageEvent {
}
