// Stands in for the app's Cocos2d-x module's audio plugin type (org.cocos2dx.cpp.util.plugin.audio),
// which is not among the sources and no registry serves.
package org.cocos2dx.cpp.util.plugin.audio

interface ICocosPlugin
