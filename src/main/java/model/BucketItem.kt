package model

/** A media folder: its name, the path of the file shown for it (null for none) and its file count. */
data class BucketItem(val name: String, val coverPath: String?, val count: Int)
