/*
 * Lists the three connectivity levels that stateOf can return, from best to worst.
 */
package network

/** What NetworkObserver reports; callers rely on the order (CONNECTED is ordinal 0). */
enum class ConnectionState {
    CONNECTED, SLOW, NO_INTERNET
}
