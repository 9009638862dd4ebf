package exifreader

/** One EXIF entry: its tag number, its TIFF type, and its value (integer types as a LongArray; others null). */
class ExifTag(val tagId: Short, val type: Short, val value: Any?)
