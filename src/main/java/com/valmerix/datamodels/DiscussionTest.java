package com.valmerix.datamodels;

import java.io.Serializable;

public class DiscussionTest implements Serializable {}
