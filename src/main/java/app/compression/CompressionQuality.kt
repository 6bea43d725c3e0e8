package app.compression

/** The five quality levels a user can pick for compressed videos, lowest first. */
enum class CompressionQuality {
    VERY_LOW,
    LOW,
    MEDIUM,
    HIGH,
    VERY_HIGH,
}
