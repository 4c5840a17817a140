// Stand-in for Ali NGA's ad SDK, which can't be had here.
package cn.sirius.nga.properties;

public interface NGAdController {
}
