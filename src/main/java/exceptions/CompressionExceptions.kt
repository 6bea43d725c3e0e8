package exceptions

/** The compressed file came out larger than its source: a lower quality may still shrink it. */
class QualityTooHighException : Exception("Compressed file is larger; try a lower quality")

/** The compressed file came out larger than its source even at the lowest quality. */
class CompressedFileLargerException : Exception("Compressed file is larger, even at the lowest quality")
