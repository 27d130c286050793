// Runtime stand-in: the cache of loaded images that a BitmapLruCache serves.
package fr.pcsoft.wdjava.ui.image;

class ImageCache
{
}
