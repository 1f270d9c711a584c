package model

/** The notification row the detail popup, the report list and the settings rows read: the list's item. */
typealias NotificationItem = notification.NotificationItem
