// Stand-in for Flutter's BinaryMessenger; no Dart VM runs here.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
