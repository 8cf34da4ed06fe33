/*
 * Holds an order status number and its name, with defaults so it can be built without arguments.
 */
package com.elvivik.noodles.model

data class OrderStatusEntity(
    var status: Int = 0,
    var statusName: String ="",
)
