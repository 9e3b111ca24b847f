/*
 * Turns each resolved aar dependency into a plain jar artifact and builds the Android resources
 * that compiling and Robolectric tests need, all in one pass of run(). Each aar is unpacked under
 * target/aar only when it changed, its jars are merged by mergeClasses, and the Maven artifact is
 * pointed at the result. aapt2Link compiles every res dir, writes the committed R ids as stable
 * ids and builds the link command that exec runs, which yields resources.ap_ and the library R
 * sources. Last, run writes two properties files into a test resource root.
 */
package iol8.build;

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;
import org.apache.maven.model.Resource;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;

/**
 * Makes AAR dependencies usable by plain Maven: unpacks every resolved aar, points the artifact at its
 * classes (classes.jar merged with libs/*.jar, jetified where they still name android.support), links the
 * app's res with all AAR res through aapt2 (the committed R.java keeps its ids through --stable-ids),
 * compiles the library R classes beside the committed R, and writes the files Robolectric reads.
 */
@Mojo(name = "prepare", defaultPhase = LifecyclePhase.INITIALIZE,
      requiresDependencyResolution = ResolutionScope.TEST, threadSafe = true)
public class PrepareAndroidMojo extends AbstractMojo {

  /**
   * Its aar artifacts are changed in place in run() so that later plugins and the compiler see
   * classes-all.jar.
   */
  @Parameter(defaultValue = "${project}", readonly = true, required = true)
  private MavenProject project;

  @Parameter(required = true)
  private File manifest;

  @Parameter(required = true)
  private File resDir;

  @Parameter
  private File assetsDir;

  @Parameter(property = "aapt2.executable", defaultValue = "aapt2")
  private String aapt2;

  /**
   * Given to aapt2 link with -I so that app and library res can refer to android: resources.
   */
  @Parameter(property = "android.frameworkRes",
             defaultValue = "/usr/share/android-framework-res/framework-res.apk")
  private File frameworkRes;

  /** The committed R.java: its ids go to aapt2 as --stable-ids and it replaces aapt2's own app R. */
  @Parameter(required = true)
  private File committedR;

  @Parameter(defaultValue = "${project.build.directory}")
  private File buildDir;

  @Override
  public void execute() throws MojoExecutionException {
    try {
      run();
    } catch (IOException | InterruptedException e) {
      // IO and interrupt failures become MojoExecutionException so Maven marks the build failed; a
      // MojoExecutionException thrown by run passes through unchanged.
      throw new MojoExecutionException("android prepare failed: " + e.getMessage(), e);
    }
  }

  private void run() throws IOException, InterruptedException, MojoExecutionException {
    File aarRoot = new File(buildDir, "aar");
    File gen = new File(buildDir, "generated-sources/aapt");
    File testRes = new File(buildDir, "generated-test-resources/aapt");
    File apk = new File(buildDir, "resources.ap_");

    // One handler is shared by all unpacked aars: it keeps type and extension aar but marks the
    // artifact as Java and on the classpath, so Maven compiles against classes-all.jar.
    DefaultArtifactHandler jarHandler = new DefaultArtifactHandler("aar");
    jarHandler.setExtension("aar");
    jarHandler.setLanguage("java");
    jarHandler.setAddedToClasspath(true);

    List<File> libRes = new ArrayList<>();
    Set<String> extraPackages = new LinkedHashSet<>();
    for (Artifact a : project.getArtifacts()) {
      File f = a.getFile();
      // Only aar-typed artifacts with a resolved file ending in .aar are processed; every other
      // artifact keeps its file.
      if (!"aar".equals(a.getType()) || f == null || !f.getName().endsWith(".aar")) {
        continue;
      }
      File dir = new File(aarRoot, a.getGroupId() + "-" + a.getArtifactId() + "-" + a.getVersion());
      File stamp = new File(dir, ".unpacked");
      // Unpacks again when the stamp is missing or older than the aar, into a directory such as
      // target/aar/com.example-lib-1.0. The stamp is written last, so a run that fails midway
      // leaves none and the next build starts again from an empty directory.
      if (!stamp.exists() || stamp.lastModified() < f.lastModified()) {
        deleteTree(dir.toPath());
        unzip(f, dir);
        mergeClasses(dir);
        Files.write(stamp.toPath(), new byte[0]);
      }
      a.setFile(new File(dir, "classes-all.jar"));
      a.setArtifactHandler(jarHandler);

      File res = new File(dir, "res");
      boolean hasRes = res.isDirectory() && res.list().length > 0;
      if (hasRes) {
        libRes.add(res);
      }
      File rtxt = new File(dir, "R.txt");
      File libManifest = new File(dir, "AndroidManifest.xml");
      // A library gets its own R class only when it has res or a non-empty R.txt, plus a manifest
      // that names its package; the LinkedHashSet drops repeats and keeps first-seen order.
      if ((hasRes || (rtxt.isFile() && rtxt.length() > 0)) && libManifest.isFile()) {
        String pkg = manifestPackage(libManifest);
        if (pkg != null) {
          extraPackages.add(pkg);
        }
      }
    }
    String appPackage = manifestPackage(manifest);
    // The app package is dropped because its R comes from committedR, not from --extra-packages.
    extraPackages.remove(appPackage);
    getLog().info("android: " + libRes.size() + " AAR res dirs, " + extraPackages.size() + " library R packages");

    deleteTree(gen.toPath());
    gen.mkdirs();
    exec(aapt2Link(libRes, extraPackages, appPackage, gen, apk), "aapt2-link");
    // aapt2 also writes an R.java for the app package; it is deleted so that only the committed R
    // defines that class, while the library R files stay in gen.
    Files.deleteIfExists(new File(gen, appPackage.replace('.', '/') + "/R.java").toPath());
    project.addCompileSourceRoot(gen.getPath());

    // Robolectric reads only these three keys of com/android/tools/test_config.properties.
    File cfgDir = new File(testRes, "com/android/tools");
    cfgDir.mkdirs();
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.getAbsolutePath());
    props.setProperty("android_resource_apk", apk.getAbsolutePath());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(new File(cfgDir, "test_config.properties").toPath())) {
      props.store(w, "written by android-prepare-maven-plugin");
    }
    // Hands Robolectric the android-all jar that Maven resolved, so it needs no download of its own.
    Properties deps = new Properties();
    for (Artifact a : project.getArtifacts()) {
      // Matches every org.robolectric artifact whose id starts with android-all; the key is
      // group:artifact:version and the value is the absolute jar path.
      if ("org.robolectric".equals(a.getGroupId()) && a.getArtifactId().startsWith("android-all") && a.getFile() != null) {
        deps.setProperty(a.getGroupId() + ":" + a.getArtifactId() + ":" + a.getVersion(), a.getFile().getAbsolutePath());
      }
    }
    try (Writer w = Files.newBufferedWriter(new File(testRes, "robolectric-deps.properties").toPath())) {
      deps.store(w, "written by android-prepare-maven-plugin");
    }
    // Registering testRes as a test resource root puts both properties files on the test
    // classpath, test_config.properties under com/android/tools.
    Resource r = new Resource();
    r.setDirectory(testRes.getPath());
    project.addTestResource(r);
  }

  /** aapt2: compile every res dir to a .flata (AARs cached), link with later -R overriding earlier. */
  private List<String> aapt2Link(List<File> libRes, Set<String> extraPackages, String appPackage, File gen, File apk)
      throws IOException, InterruptedException, MojoExecutionException {
    File flatDir = new File(buildDir, "aapt2");
    flatDir.mkdirs();
    List<File> flats = new ArrayList<>();
    for (File r : libRes) {
      File flat = new File(r.getParentFile(), "res.flata");
      // Each AAR's res is compiled only once; when run unpacks an aar again it deletes the whole
      // directory, and the stale res.flata goes with it.
      if (!flat.exists()) {
        exec(List.of(aapt2, "compile", "--dir", r.getPath(), "-o", flat.getPath()), "aapt2-compile");
      }
      flats.add(flat);
    }
    Collections.reverse(flats); // deepest dependency first, nearest last (overrides)
    File appFlat = new File(flatDir, "app-res.flata");
    exec(List.of(aapt2, "compile", "--dir", resDir.getPath(), "-o", appFlat.getPath()), "aapt2-compile");
    flats.add(appFlat); // the app overrides all libraries

    File ids = new File(buildDir, "stable-ids.txt");
    // Written before the link so that aapt2 keeps the committed ids; otherwise ids could shift and
    // the committed R.java would no longer match resources.ap_.
    writeStableIds(committedR, appPackage, ids);
    // --java writes the R sources into gen. The list is only returned, not run: run() passes it to
    // exec.
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--no-version-vectors",
        "--manifest", manifest.getPath(), "-I", frameworkRes.getPath(), "--java", gen.getPath(),
        "--stable-ids", ids.getPath(), "-o", apk.getPath()));
    if (assetsDir != null && assetsDir.isDirectory()) {
      cmd.addAll(List.of("-A", assetsDir.getPath()));
    }
    if (!extraPackages.isEmpty()) {
      cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
    }
    // The order of -R is the override order: with libRes [A, B] the flags read -R B -R A -R app,
    // so A overrides B and the app overrides both.
    for (File f : flats) {
      cmd.addAll(List.of("-R", f.getPath()));
    }
    return cmd;
  }

  private void exec(List<String> cmd, String name) throws IOException, InterruptedException, MojoExecutionException {
    Files.write(new File(buildDir, name + "-command.txt").toPath(),
        String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
    // stderr is merged into stdout, and all output is read before waitFor so the child cannot
    // stall on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.write(new File(buildDir, name + "-output.txt").toPath(), out.getBytes(StandardCharsets.UTF_8));
    if (rc != 0) {
      // Only the first 20000 characters go to the log; the full text stays in the output file.
      getLog().error(out.length() > 20000 ? out.substring(0, 20000) : out);
      throw new MojoExecutionException(cmd.get(0) + " failed with exit code " + rc + " (see target/" + name + "-output.txt)");
    }
  }

  /**
   * Each match is either a class header, whose name becomes the current resource type, or an int
   * field with a hex or decimal value; int[] fields do not match because int must be followed by
   * whitespace.
   */
  private static final Pattern R_TOKEN = Pattern.compile(
      "class\\s+(\\w+)|int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  /** "pkg:type/name = 0x7f......" for every int field of the committed R (styleable indexes skipped). */
  private static void writeStableIds(File rJava, String pkg, File out) throws IOException {
    String src = new String(Files.readAllBytes(rJava.toPath()), StandardCharsets.UTF_8);
    StringBuilder sb = new StringBuilder();
    String type = null;
    Matcher m = R_TOKEN.matcher(src);
    while (m.find()) {
      if (m.group(1) != null) {
        type = m.group(1);
      } else if (type != null && !"styleable".equals(type) && !"R".equals(type)) {
        // Example: int app_name = 0x7f0f0001; inside class string gives pkg:string/app_name =
        // 0x7f0f0001, and a decimal 10 gives 0x0000000a.
        long v = m.group(3).startsWith("0x") ? Long.parseLong(m.group(3).substring(2), 16) : Long.parseLong(m.group(3));
        sb.append(pkg).append(':').append(type).append('/').append(m.group(2))
            .append(" = 0x").append(String.format("%08x", v)).append('\n');
      }
    }
    Files.write(out.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

  /**
   * Returns the first package="..." value the regex finds in the raw text, or null when there is
   * none.
   */
  private static String manifestPackage(File manifest) throws IOException {
    Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  /**
   * Extracts every entry under dest; an entry such as ../x, whose normalized path would land
   * outside dest, aborts the unpack with IOException.
   */
  private static void unzip(File zip, File dest) throws IOException {
    Path root = dest.toPath().toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path target = root.resolve(e.getName()).normalize();
        if (!target.startsWith(root)) {
          throw new IOException("bad zip entry " + e.getName());
        }
        if (e.isDirectory()) {
          Files.createDirectories(target);
        } else {
          Files.createDirectories(target.getParent());
          Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** classes.jar + libs/*.jar -> classes-all.jar (first entry wins), jetified if it names android.support. */
  private static void mergeClasses(File dir) throws IOException {
    List<File> jars = new ArrayList<>();
    File classes = new File(dir, "classes.jar");
    if (classes.isFile()) {
      jars.add(classes);
    }
    File[] libJars = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
    if (libJars != null) {
      Arrays.sort(libJars);
      jars.addAll(Arrays.asList(libJars));
    }
    Set<String> seen = new HashSet<>();
    boolean support = false;
    File merged = new File(dir, "classes-merged.jar");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(merged))) {
      for (File jar : jars) {
        try (ZipFile z = new ZipFile(jar)) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            // seen.add returns false for a repeated name, so a later jar's copy is dropped.
            // Signature files are dropped because they describe their source jar, not the merged
            // one.
            if (e.isDirectory() || !seen.add(n) || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
              continue;
            }
            out.putNextEntry(new ZipEntry(n));
            try (InputStream in = z.getInputStream(e)) {
              byte[] bytes = in.readAllBytes();
              // ISO_8859_1 maps every byte to exactly one char, so any class bytes can be searched
              // for android/support/ without decoding errors.
              support |= n.endsWith(".class") && new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/");
              out.write(bytes);
            }
            out.closeEntry();
          }
        }
      }
      // ZipOutputStream throws on close when nothing was written, so an aar with no classes still
      // yields a valid jar with one marker entry.
      if (seen.isEmpty()) {
        out.putNextEntry(new ZipEntry("META-INF/EMPTY"));
        out.closeEntry();
      }
    }
    File all = new File(dir, "classes-all.jar");
    // Only a jar that names android.support goes through Jetifier with its default config, writing
    // classes-all.jar from classes-merged.jar; any other jar is just moved.
    if (support) {
      Processor jetifier = Processor.Companion.createProcessor3(
          ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
      jetifier.transform2(Set.of(new FileMapping(merged, all)), true, false);
    } else {
      Files.move(merged.toPath(), all.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /**
   * Does nothing for a missing path. Reverse order puts each child before its parent, so every
   * directory is already empty when it is deleted.
   */
  private static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (Stream<Path> s = Files.walk(p)) {
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
